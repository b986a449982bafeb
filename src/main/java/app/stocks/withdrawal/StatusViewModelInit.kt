/*
 * Supplies a SuperSaverWithdrawStatusViewModel for WithdrawStatusFragment, passing the fragment's
 * withdrawalId and the host activity's application.
 */
package app.stocks.withdrawal

class StatusViewModelInit(
    private val fragment: WithdrawStatusFragment
) : Function0<SuperSaverWithdrawStatusViewModel> {
    override fun invoke(): SuperSaverWithdrawStatusViewModel {
        val application = fragment.requireActivity().application
        val withdrawId = fragment.withdrawalId
        return SuperSaverWithdrawStatusViewModel(withdrawId, application )
    }
}
