/*
 * Countdown that sets the manager's timedOut flag once the timeout elapses; it ticks every second
 * but does nothing on a tick.
 */
package otp

import analytics.AnalyticsHelper
import android.os.CountDownTimer

class OtpTimeoutTimer(timeout: Long, val manager: OtpAutoReadManager) :
    CountDownTimer(timeout, 1000) {

    /**
     * Only the flag changes here; the final callback waits for the next readSms call.
     */
    override fun onFinish() {
        manager.timedOut = true
        manager.host?.let {
            AnalyticsHelper.trackAppHealth(
                context = it, tag = "manual_retriever_time_out"
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {

    }

}
