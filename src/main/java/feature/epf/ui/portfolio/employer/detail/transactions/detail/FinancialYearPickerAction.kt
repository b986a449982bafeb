/*
 * Fills a dialog builder with a title and one item per date range label from the activity. The
 * picked item and its position go to FinancialYearSelectListener.
 */
package feature.epf.ui.portfolio.employer.detail.transactions.detail

import databinding.TransactionDetailBinding
import app.dialogs.CommonDialogBuilder

class FinancialYearPickerAction(
    private val binding: TransactionDetailBinding,
    private val activity: TransactionDetailActivity,
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = "Select financial year"
            setItems(
                activity.dateRanges.map { it.label },
                FinancialYearSelectListener(binding, activity),
            )
        }
    }
}
