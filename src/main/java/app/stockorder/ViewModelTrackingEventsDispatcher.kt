/*
 * Function object that sends a TrackingEvents value's event and props to
 * AnalyticsHelper.trackOwnerEvent. The owner argument is the StockOrderActivityViewModel it was
 * constructed with.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel

internal class ViewModelTrackingEventsDispatcher(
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
