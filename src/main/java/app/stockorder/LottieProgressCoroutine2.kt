package app.stockorder

import android.view.View
import androidx.room.s_2
import app.ui.setContentIf
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

/** Clears the error state, waits while the error screen is still shown, then updates the progress view. */
class LottieProgressCoroutine2(
    private val visible: Boolean,
    private val activity: StockOrderActivityNew,
) {

    suspend fun run() {
        // Only the hidden case clears the error state first.
        if (!visible) {
            activity.clearErrorState()
            // Checked after clearErrorState, so s_2.j(1000L) runs only while the error screen is
            // still visible.
            if (activity.binding.errorScreen.visibility == View.VISIBLE) {
                s_2.j(1000L)
            }
        }
        setContentIf(activity.binding.errorScreen, visible, LottieProgressUpdater(activity))
    }
}
