/*
 * Gives Java callers static forms of two Kotlin extensions. One resolves a color resource against
 * a context; the other inflates a layout through the parent's inflateView.
 */
package app.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import app.common.format.getColorCompat as colorOf
import app.common.format.inflateView

/** The view helpers Java callers reach as AmountUtils. */
object AmountUtils {
    @JvmStatic
    fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.colorOf(colorRes)

    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View = parent.inflateView(layout)
}
