/*
 * Passes each event's name and props to AnalyticsHelper.trackOwnerEvent, with the order activity
 * view model as the owner. It does no filtering or batching; every event produces exactly one
 * call.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel

/**
 * Routes tracking events emitted by [StockOrderActivityViewModel] to the analytics layer.
 */
internal class TrackingEventsDispatcher(
    private val viewModel: StockOrderActivityViewModel
) : (TrackingEvents) -> Unit {
    override fun invoke(trackingEvents: TrackingEvents) {
        AnalyticsHelper.trackOwnerEvent(
            viewModel,
            trackingEvents.event,
            trackingEvents.props
        )
    }
}
