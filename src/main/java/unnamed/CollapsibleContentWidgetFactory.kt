/*
 * Builds the collapsible content widget: its view is a CollapsibleContentWidgetView, its type
 * string comes from WidgetType, and the constructor's listener is handed to that view.
 */
package unnamed

import app.actions.WidgetType
import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import app.collapsible.CollapsibleContentWidgetConfig
class CollapsibleContentWidgetFactory(context: Context, viewListener: WidgetCallbacks?) :
    BaseWidget<CollapsibleContentWidgetView, CollapsibleContentWidgetConfig>(context) {

    /**
     * The view calls defaultSetPadding on this listener after each expand or collapse toggle; a
     * null listener skips that call.
     */
    init {
        (widgetView as CollapsibleContentWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): CollapsibleContentWidgetView = CollapsibleContentWidgetView(context)

    override fun getWidgetType(): String = WidgetType.COLLAPSIBLE_CONTENT_WIDGET.type
}
