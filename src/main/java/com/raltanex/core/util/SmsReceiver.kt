package com.raltanex.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the SMS retriever broadcast (com.google.android.gms.auth.api.phone.SMS_RETRIEVED) and
 * hands the six-digit code found in the message to [otpListener]. A message without such a code
 * is ignored.
 */
class SmsReceiver : BroadcastReceiver() {

    interface OtpListener {
        fun onOtpReceived(otp: String)
    }

    var otpListener: OtpListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SMS_RETRIEVED_ACTION) return
        val message = intent.extras?.getString(EXTRA_SMS_MESSAGE) ?: return
        val otp = OTP_PATTERN.find(message)?.value ?: return
        otpListener?.onOtpReceived(otp)
    }

    companion object {
        const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        private val OTP_PATTERN = Regex("\\b\\d{6}\\b")
    }
}
