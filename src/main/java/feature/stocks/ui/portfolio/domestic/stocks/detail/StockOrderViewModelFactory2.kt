/*
 * Builds a StockOrderViewModel from the application context of the bottom sheet's host activity
 * and its tracker. Calling invoke while the fragment is detached makes the cast throw.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication

internal class StockOrderViewModelFactory2(private val fragment: StockOrderOptionsBottomSheet) : Function0<StockOrderViewModel> {

    override fun invoke(): StockOrderViewModel {
        return StockOrderViewModel(
            fragment.activity?.applicationContext as BaseApplication,
            (fragment.activity?.applicationContext as BaseApplication).tracker
        )
    }
}
