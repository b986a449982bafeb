/*
 * Function object that sends each TrackingEvents value's event and props to
 * AnalyticsHelper.trackOwnerEvent. It passes the stock detail page view model as the owner
 * argument.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

internal class StockDetailTrackingHandler(
    private val viewModel: StockDetailPageViewModel
) : (TrackingEvents) -> Unit {
    override fun invoke(trackingEvents: TrackingEvents) {
        AnalyticsHelper.trackOwnerEvent(
            viewModel,
            trackingEvents.event,
            trackingEvents.props
        )
    }
}
