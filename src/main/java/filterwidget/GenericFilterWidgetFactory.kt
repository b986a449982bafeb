/*
 * Creates the generic filter widget's FilterWidgetView and reports the generic filter option
 * widget type. On construction it hands the view the given lifecycle and widget callbacks.
 */
package filterwidget

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetType
import app.config.BaseWidget

class GenericFilterWidgetFactory(context: Context, lifecycle: Lifecycle?, listener: WidgetCallbacks?) :
    BaseWidget<FilterWidgetView, GenericFilterWidgetConfig>(context) {

    /**
     * Runs after the base constructor, casting its widgetView to FilterWidgetView to pass in the
     * lifecycle and callbacks; both may be null.
     */
    init {
        (widgetView as FilterWidgetView).lifeCycle = lifecycle
        (widgetView as FilterWidgetView).viewListener = listener
    }

    override fun createView(context: Context): FilterWidgetView {
        return FilterWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.GENERIC_FILTER_OPTION_WIDGET.type
    }
}
