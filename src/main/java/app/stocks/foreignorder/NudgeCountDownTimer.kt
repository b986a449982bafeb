/*
 * Drives a timed nudge banner with a CountDownTimer that ticks every 10 seconds. On each tick it
 * shows the banner text of the timerData entry due for the elapsed time and sets whether the
 * fragment's CTA is enabled. On finish it hides the banner and enables the CTA again.
 */
package app.stocks.foreignorder

import android.os.CountDownTimer
import androidx.core.text.HtmlCompat
import feature.stocks.models.response.OrderForeignStocksNudgeData

internal class NudgeCountDownTimer(
        millisInFuture: Long,
        private val data: OrderForeignStocksNudgeData,
        private val fragment: OrderForeignStocksFragment
) : CountDownTimer(millisInFuture, 10 * 1000) {
    override fun onFinish() {
        fragment.notificationBanner?.hidePopup()
        fragment.isCtaEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed ms is bannerLife seconds times 1000 minus the time left. For example, bannerLife
        // 60 with 40000 ms left gives 20000, which matches entries with timestamp 19 or 20.
        val lastTimeMs = (data.bannerLife ?: 0L) * 1000L - millisUntilFinished
        // Pick the entry whose timestamp (in seconds) was reached within the last two seconds
        data.timerData?.find {
            val diff = lastTimeMs / 1000 - (it.timestamp ?: 0L)
            diff >= 0 && diff < 2
        }?.let { value ->
            fragment.notificationBanner?.apply {
                val text = value.text ?: ""
                binding?.message?.let { textView ->
                    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    textView.text = spanned.trim('\n')
                }
            }
            fragment.isCtaEnabled = value.enableCta ?: true
        }
    }
}
