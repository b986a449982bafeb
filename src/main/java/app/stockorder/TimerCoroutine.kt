package app.stockorder

import androidx.room.s_2
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

/** Waits the given number of seconds, then marks the model as loaded. */
class TimerCoroutine(private val seconds: Int, private val model: StockDetailPageViewModel) {

    suspend fun run() {
        // Seconds become milliseconds, so 3 gives 3000L. hasLoaded is set only afterwards.
        s_2.j((seconds * 1000).toLong())
        model.hasLoaded = true
    }
}
