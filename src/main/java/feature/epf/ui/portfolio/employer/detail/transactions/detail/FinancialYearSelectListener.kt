/*
 * Handles a picked financial year by updating the shown label and refiltering the activity's
 * transactions by the range at the same index as the label.
 */
package feature.epf.ui.portfolio.employer.detail.transactions.detail

import databinding.TransactionDetailBinding

class FinancialYearSelectListener(
    private val binding: TransactionDetailBinding,
    private val activity: TransactionDetailActivity,
) : (Int, String) -> Unit {

    override fun invoke(index: Int, item: String) {
        val currentText = binding.selectedYearText.text.toString()
        // Picking the year that is already shown skips the refilter.
        if (currentText != item) {
            binding.selectedYearText.text = item
            activity.filterTransactions(activity.dateRanges[index])
        }
    }
}
