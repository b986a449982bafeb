/*
 * Builds a StockOrderActivityViewModel from the activity's application and its user prefs. The
 * cast throws ClassCastException if the application is not a BaseApplication.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication

class StockOrderViewModelFactory3(
    private val activity: StockOrderActivity,
) : () -> StockOrderActivityViewModel {
    override fun invoke(): StockOrderActivityViewModel {
        return StockOrderActivityViewModel(
            activity.application,
            (activity.application as BaseApplication).userPrefs()
        )
    }


}
