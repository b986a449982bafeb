/*
 * Reports each tracking event to analytics against the PAN mismatch sheet as a fragment, passing
 * the event name, properties and a fixed false flag.
 */
package broker.connect.ui

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents

class PanMismatchEventLogger (
    private val panMismatchSheet: PanMismatchBottomSheet
) : (TrackingEvents) -> Unit {
    override fun invoke(trackingEvent: TrackingEvents) {
        AnalyticsHelper.trackFragment(
            panMismatchSheet,
            trackingEvent.event,
            trackingEvent.props,
            false
        )
    }
}
