/*
 * Resends the OTP through the fragment's view model when the resend control is clicked, with rapid
 * repeat taps filtered by the base debouncer.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class ResendOtpClickListener(private val debounceTill: Long, interval: Long,
                             private val fragment: KycOtpVerificationFragment
) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        fragment.otpVerifyViewModel.resendOtp()
    }
}
