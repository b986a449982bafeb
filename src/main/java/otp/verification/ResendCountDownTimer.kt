/*
 * Drives the resend label during the cooldown. Each tick shows the seconds left in black and makes
 * the label unclickable, and finishing restores the blue, clickable Resend OTP text. Updates run
 * only while the fragment is visible, and the colour is left unchanged when there is no context.
 */
package otp.verification

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class ResendCountDownTimer(
    private val fragment: OtpBottomSheetFragment,
    private val resendTextView: MaterialTextView,
    millisInFuture: Long,
    countDownInterval: Long
): CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        if (fragment.isVisible) {
            with(fragment.viewModel) {
                if (millisUntilFinished > 0) {
                    resendTextView.isClickable = false
                    resendTextView.text =
                        "Resend in ${millisUntilFinished / tickIntervalMillis} sec"
                    fragment.context?.let {
                        resendTextView.setTextColor(ContextCompat.getColor(it, R.color.indcolors_ind_black))
                    }
                } else {
                    // If a tick reports zero, this branch restores the resend state early, the
                    // same as onFinish.
                    resendTextView.isClickable = true
                    resendTextView.text = "Resend OTP"
                    fragment.context?.let {
                        resendTextView.setTextColor(ContextCompat.getColor(it, R.color.indcolors_ind_blue))
                    }
                }
            }
        }
    }

    override fun onFinish() {
        if (fragment.isVisible) {
            resendTextView.isClickable = true
            resendTextView.text = "Resend OTP"
            fragment.context?.let {
                resendTextView.setTextColor(ContextCompat.getColor(it, R.color.indcolors_ind_blue))
            }
        }
    }
}
