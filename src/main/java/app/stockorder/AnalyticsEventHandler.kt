/*
 * Adapts a function over TrackingEvents so that each event's name and props go to trackEvent on
 * the held StockDetailFragment.
 */
package app.stockorder

import analytics.trackEvent
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class AnalyticsEventHandler(
    private val holder: StockDetailFragment
) : (TrackingEvents) -> Unit {

    override fun invoke(event: TrackingEvents) {
        holder.trackEvent(event.event, event.props)
    }
}
