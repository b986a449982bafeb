/*
 * Holds a StockAddMoneyWidgetView for an IndStockAddMoneyWidgetConfig, passing it callbacks and a
 * Lifecycle, and reports the stock add-money widget type.
 */
package app.widgets.factory2

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.StockAddMoneyWidgetView

class StockAddMoneyWidgetHolder(
    context: Context,
    lifecycle: Lifecycle?,
    callbacks: WidgetCallbacks?
) : BaseWidget<StockAddMoneyWidgetView, IndStockAddMoneyWidgetConfig>(context) {

    /**
     * Either argument may be null and is assigned as given, after BaseWidget(context) returns;
     * each cast throws ClassCastException unless widgetView is a StockAddMoneyWidgetView.
     */
    init {
        (widgetView as StockAddMoneyWidgetView).viewListener = callbacks
        (widgetView as StockAddMoneyWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): StockAddMoneyWidgetView = StockAddMoneyWidgetView(context)

    override fun getWidgetType(): String = WidgetType.STOCK_ADD_MONEY_WIDGET.type
}
