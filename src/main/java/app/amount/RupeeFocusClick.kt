/*
 * On a tap, debounced at 500, moves focus to the rupee amount field and shows the keyboard. It
 * leaves the field's focusable flags, the underline and the edit icon unchanged.
 */
package app.amount

import android.view.View
import app.common.format.focusAndShowKeyboard
import app.common.view.DebouncedClickListener
import com.raltanex.common.views.CenterRupeeInputLayout

class RupeeFocusClick(
    private val layout: CenterRupeeInputLayout
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(layout.binding.etRupeeAmount){
            requestFocus()
            focusAndShowKeyboard()
        }
    }
}
