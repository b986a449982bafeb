/*
 * Waits out the given duration without updating on each tick, then re-enables the fragment's
 * actions.
 */
package payment.inapppolling

import android.os.CountDownTimer

class ResendCountDownTimer(millisInFuture: Long, private val fragment: InAppPollingFragment) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.run {
            setActionsEnabled(true)
        }
    }
}
