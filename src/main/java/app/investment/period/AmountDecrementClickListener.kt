/*
 * Steps the amount field down by 25,000, reading the formatted text through cleanAmountText and
 * writing the result back in rupee format.
 */
package app.investment.period

import android.view.View
import app.common.format.formatRupeeDefault
import app.common.format.parseIntOrDefault
import app.common.view.DebouncedClickListener

/**
 * Decreases the amount by 25,000 while it is above 25,000.
 */
class AmountDecrementClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(0) {

    override fun onDebouncedClick(v: View) = with(activity) {
        if (binding.inputTwo.text.isNullOrEmpty()) return@with
        if (cleanAmountText(binding.inputTwo.text.toString()).isNotEmpty()) {
            // Text that fails to parse counts as 0, so it and any amount of 25,000 or less is left
            // unchanged, while 30,000 becomes 5,000.
            if (parseIntOrDefault(0, cleanAmountText(binding.inputTwo.text.toString())) > 25000) {
                val a1 = parseIntOrDefault(0, cleanAmountText(binding.inputTwo.text.toString()))
                val result = a1 - 25000
                binding.inputTwo.setText(formatRupeeDefault(result))
            }
        }
    }
}
