/*
 * Watches the SWIFT code field and hides its error once the text is a well-formed code. It never
 * shows the error itself.
 */
package app.stocks.withdrawal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding2.DetailFormBinding

class SwiftCodeTextWatcher(private val binding: DetailFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Six letters, then two letters or digits and an optional three more, which gives 8 or 11
        // uppercase characters.
        val pattern = "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$".toRegex()
        val value = binding.inputField.text.toString()
        if(value.matches(pattern)) {
            binding.swiftCodeError.visibility = View.GONE
        }
    }
}
