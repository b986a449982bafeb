/*
 * Hosts a MarketDepthWidgetView inside the BaseWidget framework for MarketDepthWidgetConfig.
 * createView builds the view with a decoration margin tag, and init hands the view its lifecycle
 * and widget callbacks.
 */
package app.marketdepth

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.cards.DecorationMargin
import app.config.BaseWidget
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class MarketDepthWidgetViewHolder(
    context: Context,
    lifeCycle: Lifecycle,
    callbacks: WidgetCallbacks
) : BaseWidget<MarketDepthWidgetView, MarketDepthWidgetConfig>(context) {

    /**
     * The casts narrow widgetView so the MarketDepthWidgetView-specific lifecycle and listener
     * fields can be set.
     */
    init {
        (widgetView as MarketDepthWidgetView).lifecycle = lifeCycle
        (widgetView as MarketDepthWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): MarketDepthWidgetView = MarketDepthWidgetView(context).apply {
        // The margin is attached as a view tag under R.id.MARGIN_TAG_TYPE rather than as layout
        // params; only its fourth value, 14, is non-zero.
        setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
    }

    override fun getWidgetType(): String { return WidgetType.MARKET_DEPTH_WIDGET.getType() }
}
