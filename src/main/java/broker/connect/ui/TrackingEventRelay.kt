/*
 * Wraps the view model as a (TrackingEvents) -> Unit callback for analytics.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel

/**
 * Same forwarding as TrackingEventForwarder.
 */
class TrackingEventRelay(private val target: ConnectBrokerViewModel) : Function1<TrackingEvents, Unit> {

    override fun invoke(trackingEvents: TrackingEvents) {
        // Each call is handed straight through with no filtering, so every event reaches
        // AnalyticsHelper.
        AnalyticsHelper.trackOwnerList(
            target,
            trackingEvents.event,
            trackingEvents.props
        )
    }
}
