/*
 * Displays a label and a minutes-and-seconds countdown, and when the countdown ends it shows a
 * progress bar and fires the primary cta through viewListener. render stores the config's
 * TimerData and starts a fresh TimerCountDown, which calls tick each second and onFinish at the
 * end. Attaching the view to a window restarts the countdown, and detaching it cancels the
 * countdown.
 */
package widgets.timer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.ui.binding.LayoutTimerWidgetBinding
import com.raltanex.common.indwidget.timerWidget.model.TimerData
import com.raltanex.common.indwidget.timerWidget.model.TimerWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import java.util.concurrent.TimeUnit

class TimerWidgetView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<TimerWidgetConfig> {
    var viewListener: WidgetCallbacks? = null
    /**
     * TimerCountDown.onFinish also cancels this timer.
     */
    internal var timer: TimerCountDown? = null
    private var timerData: TimerData? = null

    private val binding by lazy {
        LayoutTimerWidgetBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        addView(binding.root)
    }

    internal fun tick(millisUntilNextFinished: Long) {
        setFormattedTime(millisUntilNextFinished)
    }

    /**
     * For 125000 ms the format receives minutes 2 and seconds 125 % 60 = 5.
     */
    private fun setFormattedTime(millis: Long) {
        binding.tvTimerTw.text = context.getString(
            R.string.fmt_mm_ss,
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        )
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.progressBarTimerTw.show()
        } else {
            binding.progressBarTimerTw.hide()
        }
    }

    fun startTimer() {
        // refreshTime is multiplied into seconds; with no data it falls back to 20, which gives
        // 20000 ms.
        val millis = (timerData?.refreshTime ?: 20L) * 1000L
        setFormattedTime(millis)
        // Any existing timer is cancelled and cleared so a new one is built with the current
        // duration and cta.
        timer?.cancel()
        timer = null
        if(timer == null) {
            timer = TimerCountDown(millis, this, timerData?.cta?.primary)
        }
        setProgressVisible(false)
        timer?.start()
    }

    /**
     * startTimer runs last and replaces the tvTimerTw text set just before it with the formatted
     * countdown.
     */
    override fun render(widgetConfig: TimerWidgetConfig) {
        timerData = widgetConfig.timerWidgetData?.timerData
        timerData?.label.applyToTextView(binding.tvLabelTw)
        timerData?.timer.applyToTextView(binding.tvTimerTw)
        startTimer()
    }

    override fun renderWithPayload(widgetConfig: TimerWidgetConfig, payload: Any) {
        if (payload is TimerWidgetConfig) {
            render(widgetConfig)
        }
    }

    /**
     * Each attach starts over from the full refreshTime, so a view scrolled off screen and back
     * begins a fresh countdown.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    public override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

}
