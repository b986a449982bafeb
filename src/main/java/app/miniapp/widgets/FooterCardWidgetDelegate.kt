package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.raltanex.callbacks.IndStocksFooterWidgetView
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FooterCardWidgetDelegate(context: Context, widgetListener: WidgetCallbacks) : BaseWidget<IndStocksFooterWidgetView, IndStocksDetailFooterCardConfig>(context) {
    /**
     * This cast holds only while widgetView is a IndStocksFooterWidgetView, the type createView
     * builds. It runs once at construction.
     */
    init {
        (widgetView as IndStocksFooterWidgetView).widgetListener = widgetListener
    }

    override fun createView(context: Context): IndStocksFooterWidgetView = IndStocksFooterWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.type
}
