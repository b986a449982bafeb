package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.stockwidgets.StockDetailFooterWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FooterCardWidgetDelegate(context: Context, widgetListener: WidgetCallbacks) : BaseWidget(context) {
    /**
     * This cast holds only while widgetView is a StockDetailFooterWidgetView, the type createView
     * builds. It runs once at construction.
     */
    init {
        (widgetView as StockDetailFooterWidgetView).widgetListener = widgetListener
    }

    override fun createView(context: Context): View = StockDetailFooterWidgetView(context)

    override fun widgetType(): String = WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.type
}
