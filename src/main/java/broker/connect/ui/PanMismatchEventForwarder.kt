/*
 * Forwards tracking events to AnalyticsHelper.trackOwnerList, with BrokerSelectionViewModel as the
 * owner.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents

internal class PanMismatchEventForwarder(private val viewModel: BrokerSelectionViewModel) :
    (TrackingEvents) -> Unit {
    override fun invoke(tracking: TrackingEvents) {
        AnalyticsHelper.trackOwnerList(
            viewModel,
            tracking.event,
            tracking.props
        )
    }
}
