/*
 * Supplies TransactionsFragment's view model from the hosting activity's application.
 * requireActivity throws if the fragment is detached when this is invoked.
 */
package feature.payment.ui.transactions.newTransactions

/**
 * Creates a new TransactionListingViewModel for this fragment.
 */
internal class ViewModelFactoryProvider(private val fragment: TransactionsFragment) :
    Function0<TransactionListingViewModel> {
    override fun invoke(): TransactionListingViewModel {
        val application = fragment.requireActivity().application
        return TransactionListingViewModel(application)
    }
}
