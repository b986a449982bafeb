package app.stocks.foreignorder

import android.os.Bundle
import android.view.View
import `in`.raltanex.R
import app.common.format.FragmentNavigator
import app.common.format.showToastOnUi
import feature.stocks.ui.explore.detail.foreign.order.OrderForeignStocksActivity
import stringutils.StringUtils

internal class OrderStateObserver(
    private val activity: OrderForeignStocksActivity
) : Function1<ForeignOrderNavigatorState, Unit> {
    override fun invoke(state: ForeignOrderNavigatorState) {
        val navlink = state.navlink
        if (navlink != null && !StringUtils.isBlank(navlink)) {
            activity.startViewActivityForResult(9999, navlink)
        }
        if (state.closeScreen == true) {
            activity.showToastOnUi("Invalid request", 0)
            activity.finish()
        }
        if (state.openOrderScreen == true) {
            // Ticker and transaction type are copied from the view model when this state arrives,
            // so they must be set there before openOrderScreen is posted.
            val transactionType = activity.viewModel.transactionType
            val ticker = activity.viewModel.ticker
            val fragment = OrderForeignStocksFragment()
            // The fragment receives them under the "ticker" and "transactionType" keys.
            fragment.arguments = Bundle().apply {
                putString("ticker", ticker)
                putString("transactionType", transactionType)
            }
            FragmentNavigator.openFragment(
                activity,
                fragment,
                R.id.layout_order_foreign_stocks_fragment_container,
                false,
                emptyArray<View>(),
                OrderForeignStocksFragment::class.java.simpleName,
                80
            )
        }
    }
}
