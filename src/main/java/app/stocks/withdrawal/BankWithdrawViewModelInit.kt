/*
 * Supplies a TordaRiaWithdrawalViewModel for WithdrawUsAccountFragment; requireActivity throws
 * unless the fragment is attached when invoked.
 */
package app.stocks.withdrawal

class BankWithdrawViewModelInit(
    private val fragment: WithdrawUsAccountFragment
) : Function0<TordaRiaWithdrawalViewModel> {
    override fun invoke(): TordaRiaWithdrawalViewModel {
        val application = fragment.requireActivity().application
        return TordaRiaWithdrawalViewModel(application)
    }
}
