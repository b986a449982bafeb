/*
 * Widget holder for the floating details view of a mini-app detail page. It creates the view from
 * a context and reports its widget type string. At construction it attaches the optional info icon
 * listener to the view passed in, not to a view made by createView.
 */
package app.investments.stockdetail

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import app.miniapp.widgets.InfoIconListener
import com.raltanex.common.investments.miniapp.TelviZoDetailFloatingDetailsWidgetView

class FloatingDetailsWidgetHolder(
    view: TelviZoDetailFloatingDetailsWidgetView, listener: InfoIconListener?,
) : BaseWidget<TelviZoDetailFloatingDetailsWidgetView, StockDetailFloatingDetailsWidgetConfig>(view) {
    override fun createView(context: Context): TelviZoDetailFloatingDetailsWidgetView =
        TelviZoDetailFloatingDetailsWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.type

    init {
        view.listener = listener
    }
}
