/*
 * Forwards each TrackingEvents value to trackOwnerEvent on a StockDetailPageTabViewModel, passing
 * its event name and props unchanged.
 */
package app.stockorder

import analytics.trackOwnerEvent
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class TrackingEventForwarder(
    private val eventSink: StockDetailPageTabViewModel,
) : (TrackingEvents) -> Unit {

    override fun invoke(events: TrackingEvents) {
        eventSink.trackOwnerEvent(events.event, events.props)
    }
}
