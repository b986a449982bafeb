/*
 * Wraps an already built header view for the stock detail screen, passes it an optional
 * GraphWidgetListener and reports the STOCK_DETAIL_HEADER_WIDGET type.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailHeaderWidgetView
import app.miniapp.widgets.GraphWidgetListener

class HeaderWidgetDelegate(view: MiniAppDetailHeaderWidgetView, callback: GraphWidgetListener?) : BaseWidget<MiniAppDetailHeaderWidgetView, MiniAppDetailHeaderWidgetConfig>(view) {
    /**
     * Sets the callback on the constructor parameter, so no cast is needed, and passes a null
     * callback through unchanged.
     */
    init {
        view.viewListener = callback
    }

    override fun createView(context: Context): MiniAppDetailHeaderWidgetView = MiniAppDetailHeaderWidgetView(context)

    override fun getWidgetType(): String = WidgetType.STOCK_DETAIL_HEADER_WIDGET.type
}
