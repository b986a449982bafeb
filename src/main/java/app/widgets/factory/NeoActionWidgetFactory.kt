/*
 * Creates a NeoActionsWidget for the type string of NEO_ACTION_2_WIDGET, configured by
 * NeoActions2WidgetConfig, and passes it the callbacks. The init cast throws ClassCastException
 * unless widgetView is a NeoActionsWidget.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.model2.NeoActions2WidgetConfig
import app.actions.WidgetType
import app.talvemex.NeoActionsWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class NeoActionWidgetFactory(
    context: Context,
    viewListener: WidgetCallbacks,
) : BaseWidget<NeoActionsWidget, NeoActions2WidgetConfig>(context) {
    init {
        (widgetView as NeoActionsWidget).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.NEO_ACTION_2_WIDGET.type

    override fun createView(context: Context): NeoActionsWidget {
        return NeoActionsWidget(context)
    }
}
