/*
 * Logs each TrackingEvents it receives through the owning fragment, using the event name and
 * props, with false as the last argument.
 */
package app.jallelio

import analytics.trackFragment
import com.raltanex.common.model.TrackingEvents

class TrackingEventAction(private val owner: MiniAppsPortfolioBaseFragment) : ((TrackingEvents) -> Unit) {
    override fun invoke(events: TrackingEvents) = owner.trackFragment(events.event, events.props, false)
}
