/*
 * Loads the order placement progress image into the lottie view when given the error-screen
 * layout. The image URL comes from the current page state, not from the layout argument.
 */
package app.stockorder

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindImageUrlWithDefaults
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlin.jvm.internal.Lambda

class LottieProgressUpdater(private val activity: StockOrderActivityNew) :
    Lambda<Unit>(1), (ConstraintLayout) -> Unit {

    override fun invoke(layout: ConstraintLayout) {
        // A null page state or a missing URL reaches the binding helper as null.
        bindImageUrlWithDefaults(
            view = activity.binding.lottieView,
            imageUrl = activity.viewModel.pageStateLive.value?.data?.orderPlacementProgress,
        )
    }
}
