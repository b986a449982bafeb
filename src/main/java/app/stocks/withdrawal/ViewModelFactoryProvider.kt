/*
 * Creates a new TordaRiaWithdrawalViewModel from the hosting activity's application on every call.
 */
package app.stocks.withdrawal


class ViewModelFactoryProvider(val fragment: SelectWithdrawBankFragment) : Function0<TordaRiaWithdrawalViewModel>{
    override fun invoke(): TordaRiaWithdrawalViewModel {
        return TordaRiaWithdrawalViewModel(fragment.requireActivity().application)
    }
}
