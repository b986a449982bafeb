/*
 * Given a context, sets up the stock detail graph view, attaches an optional GraphWidgetListener
 * and reports the STOCK_DETAIL_GRAPH_WIDGET type.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import app.raltanex.callbacks.MiniAppDetailGraphWidgetView

class GraphWidgetDelegate(context: Context, widgetViewListener: GraphWidgetListener?) : BaseWidget<MiniAppDetailGraphWidgetView, MiniAppDetailGraphWidgetConfig>(context) {
    /**
     * A null listener is assigned as is, which leaves the view with no listener.
     */
    init {
        (widgetView as MiniAppDetailGraphWidgetView).viewListener = widgetViewListener
    }

    override fun createView(context: Context): MiniAppDetailGraphWidgetView = MiniAppDetailGraphWidgetView(context)

    override fun getWidgetType(): String = WidgetType.STOCK_DETAIL_GRAPH_WIDGET.type
}
