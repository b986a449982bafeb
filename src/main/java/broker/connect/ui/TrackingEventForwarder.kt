/*
 * Adapts tracking events into a plain callback that forwards each event's name and properties to
 * AnalyticsHelper.trackOwnerList with the held view model.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel

class TrackingEventForwarder(private val target: ConnectBrokerViewModel) : Function1<TrackingEvents, Unit> {

    override fun invoke(events: TrackingEvents) {
        AnalyticsHelper.trackOwnerList(
            target,
            events.event,
            events.props
        )
    }
}
