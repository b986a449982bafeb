/*
 * Counts down 45 seconds in one-second ticks and keeps the resend label in step. While counting,
 * the label is disabled and shows the remaining seconds in the primary text color. At the end it
 * becomes clickable again and shows "Resend OTP" in colorPrimary. The countdown starts only once
 * start() is called.
 */
package app.stocks.withdrawal

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class ResendOtpTimer(private val fragment: OtpBottomSheetFragment, private val resendTxt: MaterialTextView) :
    CountDownTimer(45000L, 1000L) {
    override fun onFinish() {
        fragment.apply {
            // Updates are skipped while the fragment is not visible. If context is null, the
            // return leaves clickability and text changed but the color unchanged.
            if (isVisible) {
                resendTxt.let {
                    it.isClickable = true
                    it.text = "Resend OTP"
                    ContextCompat.getColor(
                        context ?: return,
                        R.color.colorPrimary
                    )
                        .let(it::setTextColor)
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.apply {
            if (isVisible) {
                resendTxt.let {
                    if (millisUntilFinished > 0) {
                        it.isClickable = false
                        // Integer division rounds down, so 44999 ms shows "Resend in 44 sec".
                        it.text =
                            "Resend in ${millisUntilFinished / 1000} sec"
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.textColorPrimary
                        )
                            .let(it::setTextColor)
                    } else {
                        it.isClickable = true
                        it.text = "Resend OTP"
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.colorPrimary
                        )
                            .let(it::setTextColor)
                    }

                }
            }
        }
    }
}
