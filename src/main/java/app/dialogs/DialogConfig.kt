/*
 * Holds a dialog's settings, filled in by the configurator lambda, which runs in the constructor
 * after every property initialiser above init. Only onDismissed among the callbacks is a var, so
 * the other callbacks keep their empty defaults.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity

class DialogConfig(activity: FragmentActivity, configurator: (DialogConfig) -> Unit) {
        val context: Context = activity
        var icon: Drawable? = null
        var title: String? = null
        var message: String? = null
        var ctaText: String? = null
        var secondaryText: String? = null
        var onDismissed: () -> Unit = {}
        val onCtaClicked: () -> Unit = {}
        val onSecondaryClicked: () -> Unit = {}
        val onCloseClicked: () -> Unit = {}
        val onExpanded: () -> Unit = {}

        init {
            configurator.invoke(this)
        }
    }
