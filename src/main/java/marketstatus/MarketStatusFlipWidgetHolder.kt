/*
 * Wraps a MarketStatusFlipWidgetView as a BaseWidget for the flip widget type, creating the view
 * from the context and handing it the callbacks and lifecycle that the adapter delegate supplies.
 */
package marketstatus

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MarketStatusFlipWidgetHolder(
    context: Context,
    lifecycle: Lifecycle?,
    viewListener: WidgetCallbacks?,
) : BaseWidget<MarketStatusFlipWidgetView, MarketStatusFlipWidgetConfig>(context) {
    override fun createView(context: Context): MarketStatusFlipWidgetView {
        return MarketStatusFlipWidgetView(context)
    }

    override fun getWidgetType(): String = WidgetType.MARKET_STATUS_FLIP_WIDGET.type

    /**
     * The view gets the listener and lifecycle here, and either may be null.
     */
    init {
        (widgetView as MarketStatusFlipWidgetView).viewListener = viewListener
        (widgetView as MarketStatusFlipWidgetView).lifecycle = lifecycle
    }
}
