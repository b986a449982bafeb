/*
 * Ignores the emitted list's contents and only asks the activity to refresh its bank name.
 */
package app.evrabex.otp

import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity

internal class WithdrawListObserver(private val activity: EvraBexWithdrawMoneyActivity) :
    Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        activity.updateBankName()
    }
}
