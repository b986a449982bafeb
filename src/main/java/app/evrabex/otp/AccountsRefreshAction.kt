/*
 * Callback that sends a local accounts-profiles refresh broadcast and then finishes the OTP
 * confirmation activity it was built with.
 */
package app.evrabex.otp

import android.content.Intent
import broadcast.LocalBroadcastHelper
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity

class AccountsRefreshAction(
    private val activity: EvraBexConfirmOtpActivity
) : () -> Unit {
    override fun invoke() {
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
        activity.finish()
    }
}
