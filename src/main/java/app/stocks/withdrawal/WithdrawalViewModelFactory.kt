/*
 * Creates the withdrawal view model from the application of the fragment's activity.
 */
package app.stocks.withdrawal

class WithdrawalViewModelFactory(val fragment: OtpBottomSheetFragment): Function0<TordaRiaWithdrawalViewModel> {
    override fun invoke(): TordaRiaWithdrawalViewModel {
        return TordaRiaWithdrawalViewModel(
            fragment.requireActivity().application)
    }

}
