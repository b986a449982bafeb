/*
 * Callback that appends the onboarding status and exchange to a tracking event's properties, then
 * reports the event through the view model's owner-list tracking.
 */
package app.portfolio.analysis

import com.raltanex.common.model.TrackingEvents
import analytics.trackOwnerList

class TrackingEventHandler(val viewModel: StocksPortfolioViewModel) :
    (@ParameterName(name = "tracking") TrackingEvents) -> Unit {

    override fun invoke(tracking: TrackingEvents) {
        // Copied into a new list so appending leaves the event's own props unchanged.
        val eventProps = tracking.props.toMutableList()
        eventProps.add("Onboard_status" to (viewModel.syncStatusResponse?.status.orEmpty()))
        eventProps.add("Has_Stocks" to viewModel.exchange)
        viewModel.trackOwnerList(tracking.event, eventProps)
    }
}
