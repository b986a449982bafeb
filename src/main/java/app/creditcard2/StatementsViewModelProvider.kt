/*
 * Builds the statements view model from the fragment's application; requireActivity throws if the
 * fragment is detached.
 */
package app.creditcard2

class StatementsViewModelProvider(
    private val fragment: CreditCardStatementsFragment
) : () -> CreditCardStatementsViewModel {
    override fun invoke(): CreditCardStatementsViewModel = CreditCardStatementsViewModel(
        fragment.requireActivity().application,
    )
}
