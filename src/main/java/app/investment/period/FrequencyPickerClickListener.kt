/*
 * Lets the user pick a payout frequency from a dialog of frequencyTenureRates labels. It then
 * renders the tenure options for that frequency, relabels the result field and re-selects the row
 * at selectedTenureIndex.
 */
package app.investment.period

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder

/**
 * Opens a dialog to pick an interest payout frequency.
 * After selection, renders the new tenure options and re-selects the current tenure row.
 */
class FrequencyPickerClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        CommonDialogBuilder(this) {
            title = "Select an option"
            // frequencyTenureRates must be loaded before this runs, and a null label shows as an
            // empty item.
            val options = frequencyTenureRates!!.map { it.label.orEmpty() }
            setItems(options) { _, text ->
                val binding = this@with.binding
                binding.inputOne.setText(text)
                val freq = getFrequencyForLabel(text)
                renderTenureOptions(freq)
                if (freq == 0) {
                    binding.labelSeven.setText("Maturity Value")
                } else {
                    // An unlisted nonzero code leaves the suffix empty, giving "Payment per ".
                    val suffix = when (freq) {
                        12 -> "Month"; 4 -> "Quarter"; 2 -> "Half year"; 1 -> "Year"; else -> ""
                    }
                    binding.labelSeven.setText("Payment per $suffix")
                }
                val rows = rateViews
                if (rows.size > 0) {
                    // If the index does not exist among the newly rendered rows, nothing is
                    // clicked. Otherwise the click reruns that row's own listener.
                    rows.getOrNull(selectedTenureIndex)?.rootLayout?.performClick()
                }
            }
        }.create().show()
    }
}
