/*
 * Callback that ignores its Void? result and attaches an OtpSmsListener to the activity's SMS
 * receiver. It then registers that receiver for SMS Retriever broadcasts and records the
 * registration.
 */
package app.evrabex.otp

import android.content.IntentFilter
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity

class SmsReceiverRegistrar(
    private val activity: EvraBexConfirmOtpActivity
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        val smsListener = OtpSmsListener(activity)
        activity.smsReceiver.otpListener = smsListener
        // Only senders holding the Play services SEND permission can deliver, and the null handler
        // makes onReceive run on the main thread.
        activity.registerReceiver(activity.smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null)
        activity.smsReceiverRegistered = true
    }
}
