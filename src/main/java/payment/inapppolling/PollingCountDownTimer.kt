/*
 * Counts down once per second and writes the remaining time into the fragment's timer text. On
 * expiry it reports payment completion with the fragment's fallback navlink.
 */
package payment.inapppolling

import android.os.CountDownTimer
import `in`.raltanex.R
import java.util.concurrent.TimeUnit

class PollingCountDownTimer(millisInFuture: Long, private val fragment: InAppPollingFragment) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.run {
            // For example, 125000 ms gives 2 minutes and 5 seconds, which fmt_mm_ss formats before
            // "s" is appended.
            val minutes = getString(
                R.string.fmt_mm_ss,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            ) + "s"

            binding!!.tvTimer.text = minutes
        }
    }

    override fun onFinish() {
        fragment.run {
            // When the timer runs out, navigate to the fallbackNavLink
            navigationListener?.onPaymentCompleted(fallbackNavLink)
        }
    }
}
