/*
 * This forwards each tracking event's name and properties to AnalyticsHelper.owner, together with
 * the stock detail tab view model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class StockDetailTrackingEventsHandler(
    private val viewModel: StockDetailPageTabViewModel
) : (TrackingEvents) -> Unit{
    override fun invoke(trackingEvents: TrackingEvents) {
        trackingEvents.let { trackingEvent ->
            AnalyticsHelper.owner(
                viewModel,
                trackingEvent.event,
                trackingEvent.props
            )
        }
    }
}
