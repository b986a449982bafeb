/*
 * Loads the order-value info image URL into the order-value ImageView of the activity's binding.
 */
package app.stockorder

import android.widget.ImageView
import app.ui.bindImageUrlWithDefaults
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderValueImageBinder(
    private val activity: StockOrderActivity,
    private val uiData: StockOrderPageUiData
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        view as ImageView
        // A null orderValueInfo passes a null URL to bindImageUrlWithDefaults.
        activity.binding.ivOrderValue.bindImageUrlWithDefaults(uiData.orderValueInfo?.imgUrl)
    }
}
