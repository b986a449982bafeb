/*
 * Shows a 45-second countdown on the OTP sheet's resend label, ticking once per second, and then
 * turns the label into a clickable "Resend OTP" link. While counting, the label is not clickable
 * and uses the primary text colour. Once finished, it switches to the primary accent colour. Both
 * callbacks do nothing while the fragment is not visible, so no view or context is touched then.
 */
package app.polling

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class OtpResendTimer(val fragment: RemittanceOtpSheet, view: MaterialTextView) : CountDownTimer(45 * 1000, 1000) {


    private val resendText: TextView = view

    override fun onFinish() {
        // Guards requireContext, which throws when the fragment is not attached.
        if (!fragment.isVisible) {
            return
        }
        resendText.apply {
            isClickable = true
            text = "Resend OTP"
            setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isVisible) {
            return
        }
        resendText.apply {
            if (millisUntilFinished > 0) {
                isClickable = false
                // Integer division truncates, so 44,600 ms left shows "Resend in 44 sec".
                text = "Resend in ${millisUntilFinished / 1000} sec"
                setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textColorPrimary
                    )
                )
            } else {
                isClickable = true
                text = "Resend OTP"
                setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
        }
    }
}
