/*
 * Wraps StockFilterTabWidgetView as a BaseWidget. createView builds the view with a zero margin
 * tag, and the constructor then passes both listeners to it.
 */
package transaction.stockfilter

import android.content.Context
import android.view.View
import app.action.ActionListener
import app.actions.WidgetType
import app.cards.DecorationMargin
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig

class StockFilterTabWidgetHolder(
    context: Context,
    viewListener: ActionListener?,
    widgetViewListener: WidgetCallbacks?
) : BaseWidget<StockFilterTabWidgetView, StockFilterTabWidgetConfig>(context) {

    /**
     * widgetViewListener must be set before viewListener, because the view's viewListener setter
     * builds the tab adapter with whatever widgetViewListener holds at that moment.
     */
    init {
        (widgetView as StockFilterTabWidgetView).widgetViewListener = widgetViewListener
        (widgetView as StockFilterTabWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): StockFilterTabWidgetView {
        // set margin for widget
        return StockFilterTabWidgetView(context).apply {
            setTag(
                R.id.MARGIN_TAG_TYPE,
                DecorationMargin(0, 0, 0, 0)
            )
        }
    }

    override fun getWidgetType(): String {
        return WidgetType.STOCK_FILTER_TAB_WIDGET.type
    }
}
