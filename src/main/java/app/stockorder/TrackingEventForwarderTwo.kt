/*
 * Sends each TrackingEvents value's event and props to trackOwnerEvent on the held
 * StockOrderViewModel; nothing is filtered or changed.
 */
package app.stockorder

import analytics.trackOwnerEvent
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class TrackingEventForwarderTwo(
    private val eventSink: StockOrderViewModel,
) : (TrackingEvents) -> Unit {

    override fun invoke(events: TrackingEvents) {
        eventSink.trackOwnerEvent(events.event, events.props)
    }
}
