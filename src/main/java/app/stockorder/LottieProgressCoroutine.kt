/*
 * Shows or hides the order screen's error view. When it is shown, the view loads the placement
 * progress Lottie animation, but only if the view model holds a non-empty URL for it.
 */
package app.stockorder

import android.view.View
import app.common.format.loadLottieUrlSimple
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlinx.coroutines.delay
import app.ui.setContentIf

suspend fun lottieProgressCoroutine(activity: StockOrderActivity, shouldShow: Boolean) {
    // Hiding first resets the activity's error state. If the error screen is currently visible, it
    // then waits one second, so the screen stays up that much longer. The suspend call means
    // callers need a coroutine.
    if (!shouldShow) {
        activity.resetErrorState()
        if (activity.binding.errorScreen.visibility == View.VISIBLE) {
            delay(1000)
        }
    }
    setContentIf(activity.binding.errorScreen, shouldShow) {
        if (!activity.viewModel.placementProgressImage?.lottie.isNullOrEmpty()) {
            loadLottieUrlSimple(
                activity.binding.lottieView,
                it.context,
                activity.viewModel.placementProgressImage?.lottie ?: "",
                tag = "StockOrderActivity"
            )
        }
    }
}
