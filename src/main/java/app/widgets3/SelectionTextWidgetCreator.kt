/*
 * Builds a SelectionTextWidgetView for SELECTION_TEXT_WIDGET and connects the given callbacks
 * without any lifecycle.
 */
package app.widgets3

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import strategies.SelectionTextWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.SelectionTextWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SelectionTextWidgetCreator(
    context: Context,
    listener: WidgetCallbacks,
) : BaseWidget<SelectionTextWidgetView, SelectionTextWidgetConfig>(context) {
    /**
     * No Lifecycle is taken as a parameter, so lifeCycle is set to null explicitly before the
     * listener is assigned; a widgetView of another type would throw ClassCastException.
     */
    init {
        (widgetView as SelectionTextWidgetView).lifeCycle = null
        (widgetView as SelectionTextWidgetView).viewListener = listener
    }

    override fun createView(context: Context): SelectionTextWidgetView {
        return SelectionTextWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.SELECTION_TEXT_WIDGET.type
}
