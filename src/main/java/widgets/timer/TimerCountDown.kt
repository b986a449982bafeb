package widgets.timer

import android.os.CountDownTimer
import com.raltanex.common.model.Cta

/**
 * Counts down from millis in one-second ticks and shows each remaining time on the view; at the
 * end it shows the progress bar and fires the cta with false.
 */
internal class TimerCountDown(millis: Long, val view: TimerWidgetView, private val cta: Cta?) : CountDownTimer(
  millis,
  1000L
) {
  override fun onFinish() {
    view.setProgressVisible(true)
    view.timer?.cancel()
    view.viewListener?.onCtaClicked(cta, false)
  }

  override fun onTick(millisUntilNextFinished: Long) {
    view.tick(millisUntilNextFinished)
  }
}
