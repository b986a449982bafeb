package app.payment.upi

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding4.FormBinding

// Typing a new UPI ID clears the selection among the existing ones
class ClearSelectionTextWatcher(private val binding: FormBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Any non-empty text clears the radio selection. Emptying the field leaves the selection as it
     * is.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.length != 0) {
            binding.optionGroup.clearCheck()
        }
    }
}
