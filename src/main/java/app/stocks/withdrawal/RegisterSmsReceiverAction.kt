/*
 * Hooks the sheet's SMS receiver to the OTP field and registers it with the host activity.
 * Registration is skipped when the activity is null.
 */
package app.stocks.withdrawal

import android.content.IntentFilter

class RegisterSmsReceiverAction(private val fragment: OtpBottomSheetFragment)
    : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        fragment.apply {
            // The listener is attached before registering, so the first broadcast already reaches
            // the field.
            smsReceiverLazy.value.otpListener = OtpSmsListener(fragment)
            // The permission argument limits which senders can deliver this broadcast, and the
            // null scheduler delivers it on the main thread.
            activity?.registerReceiver(
                smsReceiverLazy.value,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null
            )
            isSmsReceiverRegistered = true
        }
    }
}
