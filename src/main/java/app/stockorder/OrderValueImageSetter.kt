/*
 * Loads orderValueInfo's imgUrl into the activity's ivOrderValue view. When orderValueInfo is
 * null, a null URL is passed to the binder.
 */
package app.stockorder

import android.widget.ImageView
import app.ui.bindImageUrlWithDefaults
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderValueImageSetter(
    private val activity: StockOrderActivity,
    private val ctaHolder: StockOrderPageUiData
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        bindImageUrlWithDefaults(activity.binding.ivOrderValue, ctaHolder.orderValueInfo?.imgUrl)
    }
}
