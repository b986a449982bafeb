/*
 * Wraps an already built buy/sell view for the stock detail screen, points that view's
 * viewListener at the given GraphWidgetListener and reports the STOCK_DETAIL_BUY_SELL_WIDGET type.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailBuySellWidgetView
import app.miniapp.widgets.GraphWidgetListener

class BuySellWidgetDelegate(view: MiniAppDetailBuySellWidgetView, callback: GraphWidgetListener) : BaseWidget<MiniAppDetailBuySellWidgetView, MiniAppDetailBuySellWidgetConfig>(view) {
    /**
     * Runs after the BaseWidget constructor has finished, so the listener is attached once, while
     * the delegate is being built.
     */
    init {
        view.viewListener = callback
    }

    override fun createView(context: Context): MiniAppDetailBuySellWidgetView = MiniAppDetailBuySellWidgetView(context)

    override fun getWidgetType(): String = WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.type
}
