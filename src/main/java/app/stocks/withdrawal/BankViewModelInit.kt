/*
 * Supplies a TordaRiaWithdrawalViewModel built from the application of the activity hosting
 * AddReceiverAccountFragment.
 */
package app.stocks.withdrawal

class BankViewModelInit(
    private val fragment: AddReceiverAccountFragment
    ) : Function0<TordaRiaWithdrawalViewModel> {
    override fun invoke(): TordaRiaWithdrawalViewModel {
        val application = fragment.requireActivity().application
        return TordaRiaWithdrawalViewModel( application )
    }}
