/*
 * Forwards a transaction's delete tap to the portfolio view model, bound to that one transaction.
 */
package feature.aif.ui.other.ppf

internal class DeleteTransactionAction(
    private val transaction: ListItem.TransactionItem2,
    private val activity: PpfPortfolioActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onDeleteTransactionClicked(transaction)
    }
}
