/*
 * Countdown timer that forwards each tick's remaining milliseconds to
 * PaymentStatusFailedWidgetView.onTimerTick. It calls resetRefresh for the same view when the
 * countdown finishes.
 */
package paymentfailed

import android.os.CountDownTimer
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView

/**
 * CountDownTimer reads its first argument as the total length in milliseconds.
 */
class PaymentFailedTimer(seconds: Long, interval: Long, private val view:PaymentStatusFailedWidgetView) : CountDownTimer(seconds, interval) {

  override fun onTick(millisUntilFinished: Long) {
    PaymentStatusFailedWidgetView.onTimerTick(millisUntilFinished,view)
  }

  override fun onFinish() {
    PaymentStatusFailedWidgetView.resetRefresh(view)
  }
}
