/*
 * Relays every TrackingEvents value to AnalyticsHelper.trackOwnerList with the
 * ConnectBrokerViewModel, passing its event name and props as given.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel

class BrokerConnectTrackingRelay(
    private val viewModel: ConnectBrokerViewModel
) : Function1<TrackingEvents, Unit> {
    override fun invoke(events: TrackingEvents) {
        AnalyticsHelper.trackOwnerList(viewModel, events.event, events.props)
    }
}
