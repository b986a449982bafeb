/*
 * Binds portfolio configs through a HomeChipWidgetView that createView builds, and hands the
 * parent's WidgetCallbacks to that view.
 */
package home.widget

import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.actions.WidgetType

class PortfolioWidgetHolder(context: Context, listener: WidgetCallbacks) :
    BaseWidget<HomeChipWidgetView, PortfolioWidgetConfig>(context) {

    // Initialize the inner view with the parent callbacks
    init {
        (widgetView as HomeChipWidgetView).viewListener = listener
    }

    override fun getWidgetType(): String = WidgetType.PORTFOLIO_WIDGET.type

    override fun createView(context: Context): HomeChipWidgetView =HomeChipWidgetView(context)
}
