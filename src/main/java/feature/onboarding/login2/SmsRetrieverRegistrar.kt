package feature.onboarding.login2

import android.content.IntentFilter
import feature.onboarding.login.VerifyOTPActivity

internal class SmsRetrieverRegistrar(
    private val activity: VerifyOTPActivity
) : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        /**
         * Initializing interface of SMS Receiver
         * Callback is created and used in the sms broadcast receiver.
         *
         * This callback will contain any implementation associated with retrieval of SMS
         */
        val googleSmsRetrieverListener = GoogleSmsRetrieverListener(activity)
        // The listener is attached before the receiver is registered, so the first SMS_RETRIEVED
        // broadcast already has a callback.
        activity.smsReceiver.otpListener = googleSmsRetrieverListener
        /**
         * Registering the receiver
         */
        activity.registerReceiver(
            activity.smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
        // Records that registration happened, so the activity can tell whether this receiver is
        // registered.
        activity.receiverRegistered = true
    }
}
