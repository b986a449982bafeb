/*
 * Makes the amount field editable on a tap, debounced at 500. It shows the underline, hides the
 * edit icon, then focuses the field and raises the keyboard.
 */
package app.amount

import android.view.View
import app.common.format.focusAndShowKeyboard
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import com.raltanex.common.views.CenterRupeeInputLayout

class EditAmountClick(
    private val layout: CenterRupeeInputLayout
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(layout.binding) {
            indSipUnderline.show()
            editImage.hide()
            with(etRupeeAmount) {
                // The focusable flags are set before requestFocus, since a view that is not
                // focusable cannot take focus.
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                focusAndShowKeyboard()
            }
        }
    }
}
