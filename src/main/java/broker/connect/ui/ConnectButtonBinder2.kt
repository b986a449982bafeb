/*
 * Styles a button from a call-to-action. It sets the title text and the text and background
 * colors, then attaches a debounced click handler that acts on the bottom sheet and dismisses the
 * dialog.
 */
package broker.connect.ui

import android.content.Context
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import app.common.format.parseColorOrDefault
import app.dialogs.ScrimDialog
import androidx.core.content.ContextCompat
import `in`.raltanex.R

class ConnectButtonBinder2(
    private val context: Context,
    val defaultColor: Int,
    private val fragment: PanMismatchBottomSheet,
    private val dialog: ScrimDialog
) : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.title?.text
        // The white resource color is the default that parseColorOrDefault receives for the title
        // color.
        button.setTextColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), cta.title?.color))
        // The caller-supplied defaultColor is the background fallback.
        button.setBackgroundColor(parseColorOrDefault(defaultColor, cta.bgColor))
        // A new listener is created on each bind and replaces the previous one.
        button.setOnClickListener(CtaClickListener2(cta, fragment, dialog))
    }
}
