/*
 * Forwards tracking events to AnalyticsHelper.trackOwnerList, with ConnectBrokerViewModel as the
 * owner.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel

internal class ResultEventForwarder(private val host: ConnectBrokerViewModel) :
    (TrackingEvents) -> Unit {
    override fun invoke(tracking: TrackingEvents) {
        // Only event and props are forwarded; any other fields of TrackingEvents are not used.
        AnalyticsHelper.trackOwnerList(
            host,
            tracking.event,
            tracking.props
        )
    }
}
