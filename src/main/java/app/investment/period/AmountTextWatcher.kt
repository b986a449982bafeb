package app.investment.period

import android.text.Editable
import app.common.format.formatRupeeDefault
import app.common.format.parseIntOrDefault
import app.common.view.SimpleTextWatcher
import kotlin.jvm.internal.Ref

/**
 * Amount field watcher — reformats the typed amount and refreshes the calculation.
 */
class AmountTextWatcher(
    private val activity: FdInvestSheet,
    private val isUpdating: Ref.BooleanRef,
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) = with(activity) {
        val input = s.toString()
        // Input with nothing left after cleaning is not reformatted, so the field can still be
        // cleared.
        if (cleanAmountText(input).isNotEmpty()) {
            // Ignore the change caused by our own setText below
            if (!isUpdating.element) {
                // setText below calls back into this watcher at once. The flag makes that nested
                // call return without reformatting again.
                isUpdating.element = true
                // Text that cannot be parsed becomes 5000.
                val newAmt = parseIntOrDefault(5000, cleanAmountText(input))
                binding.inputTwo.setText(formatRupeeDefault(newAmt))
                binding.inputTwo.setSelection(binding.inputTwo.text?.length ?: 0)
                submitInvestment()
                isUpdating.element = false
            }
        }
    }
}
