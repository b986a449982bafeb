/*
 * Shows the input's label and enables the sheet's submit button only while the text is not blank,
 * so text of only spaces hides the label and disables the button.
 */
package feature.creditcard.markpaid

import android.text.Editable
import android.view.View
import app.ui.binding3.SearchInputBinding
import app.common.view.SimpleTextWatcher

class AmountTextWatcher(
       val binding: SearchInputBinding,
       val fragment:EnterAmountBottomSheet)
    : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        s.toString().let { text ->
            binding.label.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            // The sheet's binding must already be set by onCreateView.
            fragment.binding!!.submitButton.isEnabled=!text.isNullOrBlank()
        }
    }
}
