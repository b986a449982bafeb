/*
 * Pairs StockDashboardAnalysisWidget with IndStockAnalysisButtonConfig under BaseWidget.
 * createView builds the view, getWidgetType reports the stock analysis button type, and init hands
 * the callbacks to widgetView after the superclass has set it up.
 */
package jalvovio

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import widgets4.IndStockAnalysisButtonConfig
import app.mitavan.ui.StockDashboardAnalysisWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class IndStockAnalysisButtonWidgetHolder(context: Context, listener: WidgetCallbacks) :
    BaseWidget<StockDashboardAnalysisWidget, IndStockAnalysisButtonConfig>(context) {
    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StockDashboardAnalysisWidget {
        return StockDashboardAnalysisWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.type
    }
}
