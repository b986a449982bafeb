/*
 * Builds a TransactionListingViewModel from the fragment's activity application; requireActivity
 * throws if the fragment is not attached.
 */
package feature.payment.ui.transactions.newTransactions

class TransactionsViewModelFactoryProvider(private val fragment: TransactionsFragment2) : () -> TransactionListingViewModel {
    override fun invoke(): TransactionListingViewModel =
        TransactionListingViewModel(fragment.requireActivity().application)
}
