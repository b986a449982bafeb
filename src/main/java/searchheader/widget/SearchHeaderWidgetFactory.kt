/*
 * Builds the widget around a new SearchHeaderWidgetView. The init block casts BaseWidget's
 * widgetView to that type and stores the callbacks on it, so the view's taps reach the caller.
 */
package searchheader.widget

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SearchHeaderWidgetFactory(
    context: Context,
    callbacks: WidgetCallbacks
) : BaseWidget<SearchHeaderWidgetView, SearchHeaderWidgetConfig>(context) {

    override fun getWidgetType(): String = WidgetType.SEARCH_HEADER_WIDGET.type

    override fun createView(context: Context): SearchHeaderWidgetView {
        return SearchHeaderWidgetView(context)
    }

    init {
        (widgetView as SearchHeaderWidgetView).viewListener = callbacks
    }

}
