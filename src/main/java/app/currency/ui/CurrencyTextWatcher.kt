/*
 * Reformats the currency field after each edit and pushes the parsed amount to the layout as its
 * raw value. The input is stripped to allowed characters, then parsed into the raw value, passed
 * through b_2.e and written back, with the cursor placed after the last digit.
 */
package app.currency.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.gson.internal.b_2
import com.raltanex.common.customview.currency.CurrencyInputLayout

class CurrencyTextWatcher(private val currencyInputLayout: CurrencyInputLayout) : TextWatcher {
    private var lastText = ""

    // Set while this watcher rewrites the text itself, so the nested callback is skipped.
    private var isSelfChanging = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (!isSelfChanging) {
            // setText below fires this callback again; that nested call takes the else branch and
            // clears the flag, so the rewrite does not loop.
            isSelfChanging = true
            val raw = editable.toString()
            // When negatives are allowed, '/' and '-' survive along with digits.
            val regex = if (currencyInputLayout.allowNegativeValues) "[^0-9/-]" else "[^0-9]"
            val digits = Regex(regex).replace(raw, "")
            // Clearing the field resets the raw value to 0.
            if (digits.isEmpty()) {
                lastText = ""
                currencyInputLayout.setRawValue(0L)
                currencyInputLayout.editText.setText("")
                return
            }

            // A lone "-", or text toLongOrNull rejects (for example too many digits), leaves the
            // raw value unchanged.
            if (digits != "" && digits != "-") {
                digits.toLongOrNull()?.let { currencyInputLayout.setRawValue(it) }
            }

            val formatted = try {
                b_2.e(digits)
            } catch (e: IllegalArgumentException) {
                lastText
            }
            currencyInputLayout.editText.setText(formatted)
            lastText = formatted

            // The cursor goes right after the last digit. For "1,234 " the last digit is at index
            // 4, so the selection is 5. With no digit it stays 0, giving 1.
            var cursor = 0
            for (i in currencyInputLayout.editText.text.toString().indices) {
                if (Character.isDigit(currencyInputLayout.editText.text.toString()[i])) {
                    cursor = i
                }
            }

            val selectionIndex = cursor + 1
            // Guards setSelection against empty text, where length 0 is below the index of 1.
            if (currencyInputLayout.editText.text.toString().length >= selectionIndex) {
                currencyInputLayout.editText.setSelection(selectionIndex)
            }
        } else {
            isSelfChanging = false
        }
    }
}
