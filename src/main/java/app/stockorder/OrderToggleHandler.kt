/*
 * Calls vibrate on the activity for every toggle; the Boolean passed in does not affect this.
 */
package app.stockorder

import app.ui.vibrate
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderToggleHandler(
    private val activity: StockOrderActivity
) : (Boolean) -> Unit
{
    override fun invoke(value: Boolean){
        vibrate(activity)
    }
}
