/*
 * Drives the resend-OTP label. A countdown ticking once a second shows the remaining seconds and
 * blocks clicks. When time runs out, the label takes the activity's CTA title and gets a debounced
 * listener. That listener clears the pin view, asks the view model to resend, and restarts the
 * timer through the activity.
 */
package app.evrabex.otp

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import androidx.core.content.ContextCompat

/**
 * A param for constructor is milli seconds to run countdown
 */
class ResendOtpCountDownTimer(
    millisInFuture: Long,
    private val textView: TextView,
    private val activity: EvraBexConfirmOtpActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // If a tick reports zero, the label switches to the CTA the same way onFinish does.
        if (millisUntilFinished > 0) {
            textView.isClickable = false
            // Integer division truncates, so 29999 ms shows "Resend in 29 sec".
            textView.text = "Resend in ${millisUntilFinished / 1000} sec"
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColorPrimary))
        } else {
            activity.ctaDetails?.primary?.title.applyToTextView(textView)
            textView.setOnClickListener(OnTickResendClickListener(textView, activity))
        }
    }

    override fun onFinish() {
        activity.ctaDetails?.primary?.title.applyToTextView(textView)
        // setOnClickListener makes the view clickable again, undoing the lock set during ticks.
        textView.setOnClickListener(OnFinishResendClickListener(textView, activity))
    }

    /**
     * Repeated clicks within 500 ms are ignored. This behaves the same as
     * OnTickResendClickListener.
     */
    class OnFinishResendClickListener(
        private val textView: TextView,
        private val activity: EvraBexConfirmOtpActivity
    ) : DebouncedClickListener(500L) {

        override fun onDebouncedClick(v: View) {
            activity.binding?.pinView?.setText("")
            // The pin view is cleared first so the new OTP is not mixed with old digits.
            activity.viewModel.resendOtp()
            EvraBexConfirmOtpActivity.startResendTimer(activity, textView)
        }
    }

    class OnTickResendClickListener(
        private val textView: TextView,
        private val activity: EvraBexConfirmOtpActivity
    ) : DebouncedClickListener(500L) {

        override fun onDebouncedClick(v: View) {
            activity.binding?.pinView?.setText("")
            activity.viewModel.resendOtp()
            EvraBexConfirmOtpActivity.startResendTimer(activity, textView)
        }
    }
}
