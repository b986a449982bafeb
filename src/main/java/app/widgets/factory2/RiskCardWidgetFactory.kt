/*
 * Builds a risk card widget that draws into a ListWidgetView with a plain WidgetConfig and passes
 * the given callbacks on to that view as its listener.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.config.WidgetConfig
import widgets3.ListWidgetView

class RiskCardWidgetFactory(context: Context, callbacks: WidgetCallbacks?) :
    BaseWidget<ListWidgetView, WidgetConfig>(context) {
    override fun createView(context: Context): ListWidgetView = ListWidgetView(context)

    override fun getWidgetType() = WidgetType.RISK_CARD_WIDGET.type

    init {
        (widgetView as ListWidgetView).viewListener = callbacks
    }
}
