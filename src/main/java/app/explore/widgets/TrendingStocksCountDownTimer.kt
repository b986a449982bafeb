/*
 * Moves the card's circular progress bar from 0 to 1 over durationMs, ticking every 10 ms. When
 * the countdown ends it fills the bar and asks the holder's listener to scroll past the stock
 * stored in the card root's tag.
 */
package app.explore.widgets

import android.os.CountDownTimer
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTrendingStocksViewItem
import java.lang.ref.WeakReference
import app.viewutil.AppHelper

class TrendingStocksCountDownTimer(val durationMs: Long, val viewHolder: TrendingStocksViewHolder) : CountDownTimer(durationMs, 10L) {
    val selfRef = WeakReference(this)
    override fun onTick(millisUntilFinished: Long) {
        selfRef.get()?.let {
            // Gives the elapsed fraction of the duration. For example, with durationMs 5000 and
            // 2000 ms left, the result is 3000 / 5000 = 0.6.
            val progress = ((durationMs - millisUntilFinished) / durationMs.toFloat())
            viewHolder.binding.progressBar.progress = progress
        } ?: run {
            try{
                (AppHelper.contextRef?.get() as? CountDownTimer)?.cancel()
            }
            catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFinish() {
        viewHolder.binding.progressBar.progress = 1f
        (viewHolder.binding.root.tag as? MiniAppPortfolioTrendingStocksViewItem)?.let {
            viewHolder.listener?.scrollToNextStock(it)
        }
    }
}
