/*
 * A function object that sends each TrackingEvents value's event and props to trackOwnerEvent on
 * its StockDetailPageTabViewModel, with no filtering.
 */
package app.stockorder

import analytics.trackOwnerEvent
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class TrackingEventForwarderThree(
    private val eventSink: StockDetailPageTabViewModel,
) : (TrackingEvents) -> Unit {

    override fun invoke(events: TrackingEvents) {
        eventSink.trackOwnerEvent(events.event, events.props)
    }
}
