/*
 * Factory lambda that builds a TordaRiaWithdrawalViewModel from the activity's application each
 * time it is invoked.
 */
package feature.stocks.ui.tordaria.withdrawal

import app.stocks.withdrawal.TordaRiaWithdrawalViewModel

class WithdrawalViewModelFactoryProvider(val activity: TordaRiaWithdrawalActivity) : () -> TordaRiaWithdrawalViewModel {
    override fun invoke(): TordaRiaWithdrawalViewModel =
        TordaRiaWithdrawalViewModel(activity.application)
}
