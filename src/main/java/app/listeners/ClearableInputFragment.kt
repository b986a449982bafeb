package app.listeners

import android.view.View
import android.widget.EditText

/**
 * The clear-text end icon of an input field (Material's clear-text end icon delegate, whose class
 * the library keeps package-private): a tap empties [editText]; the icon shows only while the
 * field has focus and holds text.
 */
class ClearableInputFragment(override val animatedView: View) : AnimatedViewController {

    var editText: EditText? = null

    fun setClearIconVisible(visible: Boolean) {
        animatedView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun refreshIconState() {
        val input = editText
        setClearIconVisible(input != null && input.hasFocus() && !input.text.isNullOrEmpty())
    }
}
