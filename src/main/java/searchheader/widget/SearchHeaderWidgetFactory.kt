package searchheader.widget

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SearchHeaderWidgetFactory(
    context: Context,
    callbacks: WidgetCallbacks
) : BaseWidget<SearchHeaderWidgetConfig>(context) {

    override val type: String
        get() = WidgetType.SEARCH_HEADER_WIDGET.type

    override fun createWidgetView(context: Context): View {
        return SearchHeaderWidgetView(context)
    }

    /**
     * The cast holds only while createWidgetView returns a SearchHeaderWidgetView; callbacks are
     * wired once, per factory.
     */
    init {
        (widgetView as SearchHeaderWidgetView).viewListener = callbacks
    }

}
