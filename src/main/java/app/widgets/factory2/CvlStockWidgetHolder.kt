/*
 * Holds a StockWidgetView for a CVLStockWidgetConfig and reports the CVL_STOCK_WIDGET type; the
 * view receives callbacks and a Lifecycle.
 */
package app.widgets.factory2

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.CVLStockWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.StockWidgetView

class CvlStockWidgetHolder(
    context: Context,
    lifecycle: Lifecycle,
    callbacks: WidgetCallbacks
) : BaseWidget<StockWidgetView, CVLStockWidgetConfig>(context) {

    /**
     * Runs once BaseWidget(context) returns; both casts throw ClassCastException unless widgetView
     * is a StockWidgetView.
     */
    init {
        (widgetView as StockWidgetView).viewListener = callbacks
        (widgetView as StockWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): StockWidgetView = StockWidgetView(context)

    override fun getWidgetType(): String = WidgetType.CVL_STOCK_WIDGET.type
}
