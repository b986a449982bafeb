/*
 * Tracks a broker-selection event through AnalyticsHelper.trackOwnerList after adding the chosen
 * broker ids to a copy of the event's props.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel

class BrokerSelectedTrackingHandler(
    private val viewModel: SelectBrokersViewModel,
    private val selectedBrokerIds: List<Int>
) : Function1<TrackingEvents, Unit> {
    override fun invoke(event: TrackingEvents) {
        val eventProps = event.props.toMutableList()
        // The ids are joined with the default ", " separator, so [3, 7] becomes "3, 7", and an
        // empty list gives an empty string.
        eventProps.add("Selected_brokers" to selectedBrokerIds.joinToString())
        AnalyticsHelper.trackOwnerList(viewModel, event.event, eventProps)
    }
}
