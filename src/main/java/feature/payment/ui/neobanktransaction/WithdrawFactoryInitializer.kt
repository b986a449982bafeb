/*
 * Creates the withdraw screen's view model from the activity's application, as the lambda the
 * activity's factory calls.
 */
package feature.payment.ui.neobanktransaction

import app.evrabex.otp.EvraBexWithdrawMoneyViewModel

class WithdrawFactoryInitializer(
    val activity: EvraBexWithdrawMoneyActivity,
) : () -> EvraBexWithdrawMoneyViewModel {
    override fun invoke(): EvraBexWithdrawMoneyViewModel =
        EvraBexWithdrawMoneyViewModel(activity.application)
}
