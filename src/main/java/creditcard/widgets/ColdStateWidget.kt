/*
 * Binds V2ColdStateWidgetConfig to a ColdStateWidgetView, reports the v2 cold state type, and sets
 * the given callbacks on the view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.V2ColdStateWidgetConfig
import app.widgets2.ColdStateWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ColdStateWidget(context: Context, viewListener: WidgetCallbacks) : BaseWidget<ColdStateWidgetView, V2ColdStateWidgetConfig>(context) {

    /**
     * The cast only holds when widgetView is the ColdStateWidgetView that createView returns.
     */
    init {
        (widgetView as ColdStateWidgetView).viewListener = viewListener
    }
    override fun createView(context: Context): ColdStateWidgetView {
        return ColdStateWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.V2_COLD_STATE_WIDGET.type
    }
}
