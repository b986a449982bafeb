/*
 * Forwards each tracking event from the broker connect screen to the analytics helper, with the
 * activity as context plus the event name and properties.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

class BrokerConnectEventLogger(
    private val activity: BrokerConnectActivity
) : (TrackingEvents) -> Unit {
    override fun invoke(trackingEvent: TrackingEvents) {
        AnalyticsHelper.trackContextEvent(
            activity,
            trackingEvent.event,
            trackingEvent.props
        )
    }
}
