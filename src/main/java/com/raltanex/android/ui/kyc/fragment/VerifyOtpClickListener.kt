/*
 * Handles the verify-OTP click by sending the fragment's entered OTP to its view model and logging
 * a tracking event, or showing a toast when there is no OTP.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.format.showToast

class VerifyOtpClickListener(
        private val debounceTill: Long, interval: Long,
        private val fragment: KycOtpVerificationFragment
) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        val otp = fragment.enteredOtp
        // With a null OTP nothing is sent or tracked, and the user only sees the toast.
        if (otp != null) {
            fragment.otpVerifyViewModel.verifyOtp(otp)
            fragment.activityViewModel.trackKycEvent("Continue on OTP Consent")
        } else {
            fragment.showToast("Please enter valid OTP")
        }
    }
}
