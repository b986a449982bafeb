package unnamed

import app.actions.WidgetType
import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class CollapsibleContentWidgetFactory(context: Context, viewListener: WidgetCallbacks?) :
    BaseWidget(context) {

    /**
     * The cast holds only because createView always returns a CollapsibleContentWidgetView;
     * returning another view type breaks construction.
     */
    init {
        (widgetView as CollapsibleContentWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): View = CollapsibleContentWidgetView(context)

    override fun widgetType(): String = WidgetType.COLLAPSIBLE_CONTENT_WIDGET.type
}
