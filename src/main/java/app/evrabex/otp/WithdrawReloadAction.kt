/*
 * Re-requests the withdraw page data from the activity's view model, passing the activity's
 * current deeplink parameters.
 */
package app.evrabex.otp

import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity

internal class WithdrawReloadAction(private val activity: EvraBexWithdrawMoneyActivity) :
    Function0<Unit> {
    override fun invoke() {
        val a = activity
        a.viewModel.getEvraBexWithdrawMoneyData(a.deeplinkParams)
    }
}
