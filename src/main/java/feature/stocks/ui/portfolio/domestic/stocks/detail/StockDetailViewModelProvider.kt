/*
 * Creates a StockOrderViewModel from the bottom sheet's activity application, cast to
 * BaseApplication, together with that application's tracker, so the sheet must be attached.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication

class StockDetailViewModelProvider(
    val fragment: StockOrderInfoBottomSheet
): Function0<StockOrderViewModel> {
    override fun invoke() = StockOrderViewModel(
        fragment.activity?.applicationContext as BaseApplication,
        (fragment.activity?.applicationContext as BaseApplication).tracker
    )
}
