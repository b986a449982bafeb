/*
 * Binds a FilterDetailWidgetView, built by createView, into the widget base class and passes the
 * callbacks to that view at construction time.
 */
package ui.filterdetail

import android.content.Context
import android.view.View
import com.raltanex.common.customview.FilterDetailWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetType
import app.config.BaseWidget

class FilterDetailWidgetHolder(context: Context, widgetCallbacks: WidgetCallbacks) : BaseWidget<FilterDetailWidgetView, FilterDetailWidgetConfig>(context) {

    init{
        (widgetView as FilterDetailWidgetView).apply {
            viewListener = widgetCallbacks
        }
    }
    override fun createView(context: Context): FilterDetailWidgetView = FilterDetailWidgetView(context)
    override fun getWidgetType(): String = WidgetType.FILTER_DETAIL_WIDGET.type
}
