/*
 * Builds a ToggleGraphWidgetView for TOGGLE_GRAPH_WIDGET, typed with the generic WidgetConfig, and
 * passes it a lifecycle and callbacks.
 */
package app.widgets3

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.indwidget.indstocks.views.ToggleGraphWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ToggleGraphWidgetCreator(
    context: Context,
    lifecycle: Lifecycle,
    listener: WidgetCallbacks,
) : BaseWidget<ToggleGraphWidgetView, WidgetConfig>(context) {
    /**
     * The constructor's lifecycle goes into the view's lifeCycle property. Both casts assume
     * widgetView is a ToggleGraphWidgetView and throw ClassCastException otherwise.
     */
    init {
        (widgetView as ToggleGraphWidgetView).lifeCycle = lifecycle
        (widgetView as ToggleGraphWidgetView).viewListener = listener
    }

    override fun createView(context: Context): ToggleGraphWidgetView {
        return ToggleGraphWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.TOGGLE_GRAPH_WIDGET.type
}
