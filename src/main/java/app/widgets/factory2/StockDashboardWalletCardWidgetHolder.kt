/*
 * Holds a StockWalletCardView for an IndStockWalletCardWidgetConfig and reports the
 * STOCK_DASHBOARD_WALLET_CARD_WIDGET type string.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.indProfile.IndStockWalletCardWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.StockWalletCardView

class StockDashboardWalletCardWidgetHolder(
    context: Context,
    callbacks: WidgetCallbacks?
) : BaseWidget<StockWalletCardView, IndStockWalletCardWidgetConfig>(context) {

    /**
     * Runs after BaseWidget(context) returns; callbacks may be null and is assigned as given, and
     * the cast throws ClassCastException unless widgetView is a StockWalletCardView.
     */
    init {
        (widgetView as StockWalletCardView).viewListener = callbacks
    }

    override fun createView(context: Context): StockWalletCardView = StockWalletCardView(context)

    override fun getWidgetType(): String = WidgetType.STOCK_DASHBOARD_WALLET_CARD_WIDGET.type
}
