package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.raltanex.callbacks.MiniAppDetailGraphWidgetView

class GraphWidgetDelegate(context: Context, widgetViewListener: GraphWidgetListener) : BaseWidget(context) {
    /**
     * This cast holds only while widgetView is the MiniAppDetailGraphWidgetView that createView
     * builds.
     */
    init {
        (widgetView as MiniAppDetailGraphWidgetView).viewListener = widgetViewListener
    }

    override fun createView(context: Context): View = MiniAppDetailGraphWidgetView(context)

    override fun widgetType(): String = WidgetType.STOCK_DETAIL_GRAPH_WIDGET.type
}
