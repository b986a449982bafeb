/*
 * Focuses the wrapped field's inner edit text and shows the keyboard on click, with clicks
 * debounced by DebouncedClickListener using an interval of 100.
 */
package app.ui

import app.common.format.focusAndShowKeyboard
import android.view.View
import com.raltanex.common.utils.EditTextWithDynamicHint
import app.common.view.DebouncedClickListener

class EditTextClickListener(private val hintEditText: EditTextWithDynamicHint) :
    DebouncedClickListener(100L) {

    override fun onDebouncedClick(v: View) {
        with(hintEditText) {
            this.binding.editText.focusAndShowKeyboard()
        }
    }
}
