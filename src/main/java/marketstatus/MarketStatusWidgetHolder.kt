/*
 * Wraps a MarketStatusWidget as a BaseWidget for the plain market status type, creating the view
 * from the context and passing the delegate's callbacks to it.
 */
package marketstatus

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The config type is the general WidgetConfig, while the delegate passes it a
 * MarketStatusWidgetConfig.
 */
class MarketStatusWidgetHolder(
    context: Context,
    viewListener: WidgetCallbacks?,
) : BaseWidget<MarketStatusWidget, WidgetConfig>(context) {
    override fun createView(context: Context): MarketStatusWidget {
        return MarketStatusWidget(context)
    }

    override fun getWidgetType(): String = WidgetType.MARKET_STATUS_WIDGET.type

    init {
        (widgetView as MarketStatusWidget).viewListener = viewListener
    }
}
