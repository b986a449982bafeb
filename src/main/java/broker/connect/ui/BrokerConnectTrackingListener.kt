/*
 * Function object that passes each tracking event's name and properties to the analytics helper,
 * logged with the broker connect activity as the context.
 */
package broker.connect.ui

import com.raltanex.common.model.TrackingEvents
import analytics.AnalyticsHelper
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

class BrokerConnectTrackingListener(private val activity: BrokerConnectActivity) :
    (TrackingEvents) -> Unit {
    override fun invoke(event: TrackingEvents) {
        AnalyticsHelper.logContextEvent(activity, event.event, event.props)
    }
}
