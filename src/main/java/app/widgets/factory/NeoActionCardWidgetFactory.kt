/*
 * Creates a NeoCardWidget for the neo action card widget type. init sets its viewListener through
 * a cast of widgetView, which throws ClassCastException for any other view type.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import actions.NeoCardWidget
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class NeoActionCardWidgetFactory(context: Context, viewListener: WidgetCallbacks) : BaseWidget<NeoCardWidget, WidgetConfig>(context) {
    init {
        (widgetView as NeoCardWidget).viewListener = viewListener
    }
    override fun getWidgetType(): String = WidgetType.NEO_ACTION_CARD.type

    override fun createView(context: Context): NeoCardWidget {
        return NeoCardWidget(context)
    }
}
