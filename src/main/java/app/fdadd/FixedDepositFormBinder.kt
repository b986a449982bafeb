/*
 * Fills the add-deposit form from an existing FixedDeposit for editing, switching the header to
 * "Edit fixed deposit information" and the button to "Save". Missing text values become empty
 * strings.
 */
package app.fdadd

import utils.DateUtils
import fixeddeposit.models.portfolio.FixedDeposit
import kotlin.math.roundToLong

class FixedDepositFormBinder(private val fragment: AddFixedDepositFragment) : (FixedDeposit) -> Unit {

    override fun invoke(deposit: FixedDeposit) {
        val view = fragment.binding!!

        view.textView.text = "Edit fixed deposit information"
        view.addFDOrgType.setText(deposit.organizationType.orEmpty())
        view.addFDOrgName.setText(deposit.organization.orEmpty())
        view.addFDType.setText(deposit.fdType.orEmpty())
        // The principal is rounded to whole units, so 1500.6 becomes 1501; a missing principal
        // shows 0.
        view.amountInput.setAmount(deposit.principalAmount?.roundToLong() ?: 0L)
        // A missing rate shows as "0.0" rather than as an empty field.
        view.addFDEtRate.setText((deposit.rateOfInterest ?: 0.0).toString())
        view.addFDEtCompoundFreq.setText(deposit.frequency.orEmpty())

        // The stored start date is read as year/month/day and shown as abbreviated month, day and
        // year; with no start date, parsing is skipped and null text is set.
        val startDate = deposit.startDate?.let {
            DateUtils.parseDate(it, "yyyy/MM/dd")
        }
        view.addFDInvestDate.setText(startDate?.let {
            DateUtils.formatDate("MMM dd, yyyy", it)
        })

        view.addFDTenureYears.setText(deposit.tenureYears?.toString().orEmpty())
        view.addFDTenureMonths.setText(deposit.tenureMonths?.toString().orEmpty())
        view.addFDTenureDays.setText(deposit.tenureDays?.toString().orEmpty())
        view.remarksField.setText(deposit.remarks)
        view.button.setText("Save")
    }
}
