/*
 * Wraps a SortAndFilterWidgetView as a BaseWidget of the sort-and-filter widget type that accepts
 * any WidgetConfig, and gives the view the WidgetCallbacks listener during construction.
 */
package app.sortandfilter

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SortAndFilterWidget(
    context: Context,
    listener: WidgetCallbacks
) : BaseWidget<SortAndFilterWidgetView, WidgetConfig>(context) {

    override fun createView(context: Context): SortAndFilterWidgetView =
        SortAndFilterWidgetView(context)

    override fun getWidgetType(): String = WidgetType.SORT_N_FILTER_WIDGET.type

    init {
        (widgetView as SortAndFilterWidgetView).viewListener = listener
    }
}
