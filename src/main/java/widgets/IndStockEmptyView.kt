/*
 * Builds the empty-state widget for a stock list, a StockEmptyView held by the shared widget base
 * and tagged with the IND_STOCK_EMPTY_VIEW_WIDGET type.
 */
package widgets

import android.content.Context
import android.view.View
import app.action.ActionListener
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class IndStockEmptyView(
    context: Context,
    viewListener: ActionListener?,
    listener: WidgetCallbacks,
) : BaseWidget<StockEmptyView, IndStockEmptyViewConfig>(context) {
    /**
     * Runs at construction, so both listeners are on the view object before any config is bound to
     * it.
     */
    init {
        (widgetView as StockEmptyView).viewListener = viewListener
        (widgetView as StockEmptyView).listener = listener
    }

    override fun createView(context: Context): StockEmptyView = StockEmptyView(context)

    override fun getWidgetType(): String = WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.type
}
