/*
 * Steps the amount field up by 25,000, starting from 25,000 when the field is empty or cleans to
 * nothing.
 */
package app.investment.period

import android.view.View
import app.common.format.formatRupeeDefault
import app.common.format.parseIntOrDefault
import app.common.view.DebouncedClickListener

/**
 * Increases the amount by 25,000, or sets it to 25,000 when no amount is entered.
 */
class AmountIncrementClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(0) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val current = binding
        // Text that cleanAmountText reduces to nothing is treated like an empty field.
        if (current.inputTwo.text.isNullOrEmpty() ||
            cleanAmountText(current.inputTwo.text.toString()).isEmpty()) {
            current.inputTwo.setText(formatRupeeDefault(25000))
        } else {
            // Unparseable text counts as 0, so it is replaced by 25,000, while 10,000 becomes
            // 35,000.
            val newAmt = parseIntOrDefault(0, cleanAmountText(current.inputTwo.text.toString())) + 25000
            current.inputTwo.setText(formatRupeeDefault(newAmt))
        }
    }
}
