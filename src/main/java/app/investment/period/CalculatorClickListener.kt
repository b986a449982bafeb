/*
 * Opens the tenure picker sheet only once an amount and a frequency are entered, passing them and
 * the sheet's tenure values as arguments. The chosen period comes back through a callback that
 * updates the summary and calls submitInvestment.
 */
package app.investment.period

import android.os.Bundle
import android.view.View
import app.common.format.parseIntOrDefault
import app.investment.period.FdInvestSheet.Companion.formatTenure
import app.common.view.DebouncedClickListener

/** Opens [InvestmentPeriodBottomSheet] to pick a tenure. */
class CalculatorClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val current = binding
        val amountEmpty = cleanAmountText(current.inputTwo.text.toString()).isEmpty()
        // Both fields are required because the sheet receives the parsed amount and the frequency
        // code for the label.
        if (amountEmpty || current.inputOne.text.isNullOrEmpty()) {
            showMessage("Please select amount and frequency")
            return@with
        }
        val amountText = current.inputTwo.text?.toString() ?: return@with

        val sheet = InvestmentPeriodBottomSheet()
        val bundle = Bundle()
        bundle.putInt("amount", parseIntOrDefault(0, cleanAmountText(amountText)))
        bundle.putInt("freq", getFrequencyForLabel(current.inputOne.text.toString()))
        bundle.putInt("fdId", tenureMonths)
        bundle.putInt("minPeriod", maxTenureMonths)
        bundle.putInt("maximumTenure", minTenureMonths)
        sheet.arguments = bundle
        // The tag holds the raw period, which the submit check later parses, while the text shows
        // it formatted. The grid of tenure options is hidden afterwards.
        sheet.onTenureSelected = { period ->
            current.labelFive.text = formatTenure(period)
            current.labelFive.tag = period
            submitInvestment()
            current.gridLayout.visibility = View.GONE
        }
        sheet.show(supportFragmentManager, InvestmentPeriodBottomSheet::class.java.simpleName)
    }
}
