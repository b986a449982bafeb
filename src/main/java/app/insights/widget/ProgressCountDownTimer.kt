/*
 * Fills the widget's circular progress bar as a countdown ticks, then sets it full and calls
 * onListScrolledNearEnd.
 */
package app.insights.widget

import android.os.CountDownTimer
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView

class ProgressCountDownTimer(private val widgetView: InsightsWidgetView, time: Long): CountDownTimer(time, 10) {
    override fun onFinish() {
        widgetView.binding.circleProgressBar.setProgress(1F)
        InsightsWidgetView.onListScrolledNearEnd(widgetView)
    }

    override fun onTick(millisUntilFinished: Long) {
        // This is the elapsed fraction: with displayTimeMillis 5000 and 2000 ms left, progress is
        // 3000/5000 = 0.6.
        widgetView.binding.circleProgressBar.setProgress(
            (widgetView.displayTimeMillis - millisUntilFinished).toFloat() / widgetView.displayTimeMillis
        )
    }

}
