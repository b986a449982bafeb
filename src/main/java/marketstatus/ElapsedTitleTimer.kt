/*
 * Counts elapsed time upward once per second on a counter the caller holds, writes it as mm:ss
 * into the flip item's title in place of the dynamic title's key, and cancels the view's timers
 * once the counter reaches totalMs.
 */
package marketstatus

import android.os.CountDownTimer
import app.ui.binding.MarketStatusFlipItemBinding
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetData
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView
import com.raltanex.common.model.applyToTextView
import kotlin.jvm.internal.Ref

/**
 * The timer runs for Long.MAX_VALUE, so it stops through the totalMs check in onTick or through
 * cancelTimers; the count lives in a caller-held Ref, so the caller can read it too.
 */
class ElapsedTitleTimer(
    private val elapsed: Ref.LongRef,
    private val data: MarketStatusFlipWidgetData,
    private val binding: MarketStatusFlipItemBinding?,
    private val totalMs: Long,
    private val view: MarketStatusFlipWidgetView
) : CountDownTimer(Long.MAX_VALUE, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The counter grows by a fixed 1000 per tick, not from millisUntilFinished, so each tick
        // adds one second.
        elapsed.element += 1000

        val minutes = elapsed.element / 60000
        val seconds = (elapsed.element % 60000) / 1000
        val timeString = String.format("%02d:%02d", minutes, seconds)

        val updatedText = data.dynamicTitle?.key?.let { key ->
            data.dynamicTitle?.title?.text?.replace(key, timeString)
        }

        if (!data.dynamicTitle?.key.isNullOrBlank()) {
            binding?.title?.let { titleView ->
                data.dynamicTitle?.title?.copy(text = updatedText).applyToTextView(titleView)
            }
        } else {
            binding?.title?.let { titleView ->
                data.dynamicTitle?.title?.applyToTextView(titleView)
            }
        }

        // With totalMs 5000 and elapsed starting at 0, the fifth tick draws 00:05 and then
        // cancels.
        if (elapsed.element >= totalMs) {
            view.cancelTimers()
        }
    }

    override fun onFinish() {
        view.cancelTimers()
    }
}
