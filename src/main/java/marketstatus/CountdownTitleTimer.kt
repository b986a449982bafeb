/*
 * Counts down once per second, writing the remaining time as mm:ss into the flip item's title in
 * place of the dynamic title's key, and asks the owning view to cancel its timers when the count
 * ends.
 */
package marketstatus

import android.os.CountDownTimer
import app.ui.binding.MarketStatusFlipItemBinding
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetData
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView
import com.raltanex.common.model.applyToTextView

class CountdownTitleTimer(
    millisInFuture: Long,
    private val data: MarketStatusFlipWidgetData,
    private val binding: MarketStatusFlipItemBinding?,
    private val view: MarketStatusFlipWidgetView
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val totalMillis = millisUntilFinished
        // Minutes are not capped at 59, so 3,725,000 ms gives 62 minutes and 5 seconds and the
        // title shows 62:05.
        val minutes = totalMillis / 60000
        val seconds = totalMillis % 60000 / 1000
        val timeString = String.format("%02d:%02d", minutes, seconds)
        val dynamicTitle = data.dynamicTitle?.key?.let {
            data.dynamicTitle?.title?.text?.replace(it, timeString)
        }
        // With a missing or blank key the title is applied as it is, so no placeholder is
        // replaced.
        if (!data.dynamicTitle?.key.isNullOrBlank()) {
            binding?.title?.let { titleView ->
                data.dynamicTitle?.title?.copy(text = dynamicTitle).applyToTextView(titleView)
            }
        } else binding?.title?.let { titleView ->
            data.dynamicTitle?.title?.applyToTextView(titleView)
        }
    }

    /**
     * This runs once, after the last tick.
     */
    override fun onFinish() {
        // Timer reached zero
        view.cancelTimers()
    }

}
