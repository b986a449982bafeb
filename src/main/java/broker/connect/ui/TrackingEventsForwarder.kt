/*
 * Passes each tracking event's name and properties to the analytics helper, logged against the
 * bottom sheet with false as the final argument.
 */
package broker.connect.ui

import com.raltanex.common.model.TrackingEvents
import analytics.AnalyticsHelper

class TrackingEventsForwarder(
    private val fragment: PanMismatchBottomSheet
) : (TrackingEvents) -> Unit {
    override fun invoke(events: TrackingEvents) {
        AnalyticsHelper.logEvent(fragment, events.event, events.props, false)
    }
}
