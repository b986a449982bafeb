/*
 * Gives haptic feedback on every toggle change, whichever way the toggle goes.
 */
package app.stockorder

import app.ui.vibrate
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlin.jvm.internal.Lambda

class ToggleHandler(private val activity: StockOrderActivityNew) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(option: Boolean) {
        vibrate(activity)
    }
}
