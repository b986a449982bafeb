/*
 * Builds the wallet-balance widget on a StockBalanceWidgetView supplied by createView and tags it
 * with the stock wallet-balance type. The lifecycle and callbacks given to the constructor are not
 * kept as fields; init passes them straight to the view.
 */
package walletbalance

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.indwidget.walletBalanceWidget.StockBalanceWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class WalletBalanceWidgetProvider(
    context: Context,
    lifecycleOwner: Lifecycle,
    widgetCallbacks: WidgetCallbacks
) : BaseWidget<StockBalanceWidgetView, WidgetConfig>(context) {

    override fun createView(context: Context): StockBalanceWidgetView = StockBalanceWidgetView(context)
    override fun getWidgetType(): String = WidgetType.STOCK_WALLET_BALANCE_WIDGET.type

    init {
        (widgetView as StockBalanceWidgetView).lifecycle = lifecycleOwner
        (widgetView as StockBalanceWidgetView).viewListener = widgetCallbacks
    }
}
