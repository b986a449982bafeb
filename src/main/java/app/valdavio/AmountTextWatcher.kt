/*
 * Reformats the balance field after each edit. It removes commas and rupee signs, parses the
 * digits to an Int, writes the rupee-formatted value back and keeps the cursor at the end.
 */
package app.valdavio

import android.text.Editable
import android.text.TextWatcher
import app.common.format.formatRupeeDefault
import app.common.format.parseIntOrDefault
import app.ui.binding.ValdaVioBottomSheetBinding

class AmountTextWatcher(
    private val fragment: ValdaVioBottomSheet,
    private val binding: ValdaVioBottomSheetBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // unused.
    }

    override fun afterTextChanged(s: Editable?) {
        val stringAmount = s.toString()

        // For example, "₹1,2345" becomes "12345" here, which is then parsed and written back in
        // the formatter's own grouping.
        val stringAmountSplit = stringAmount.replace(",", "", false).replace("₹", "", false)
        // A blank field (every character deleted) is left as it is, so the user can clear the
        // field and start again.
        if (stringAmountSplit.isNotBlank()) {
            with (binding.etEditBalance) {
                // Detached while the formatted amount is written back, so setText does not re-enter this watcher.
                removeTextChangedListener(this@AmountTextWatcher)
                // Text that does not parse falls back to DEFAULT_VALUE, passed here as the
                // default.
                val currentBalance = parseIntOrDefault(ValdaVioBottomSheet.DEFAULT_VALUE, stringAmountSplit)
                setText(formatRupeeDefault(currentBalance))
                // setText moves the cursor, so this puts it back at the end and typing carries on
                // after the digits.
                setSelection(length())
                addTextChangedListener(this@AmountTextWatcher)
            }
        }
    }
}
