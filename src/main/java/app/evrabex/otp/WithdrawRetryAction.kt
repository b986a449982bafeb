/*
 * Repeats the withdraw data request with the activity's deeplink parameters, and is handed to the
 * retry error dialog.
 */
package app.evrabex.otp

import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity

internal class WithdrawRetryAction(private val activity: EvraBexWithdrawMoneyActivity) :
    Function0<Unit> {
    override fun invoke() {
        val a = activity
        a.viewModel.getEvraBexWithdrawMoneyData(a.deeplinkParams)
    }
}
