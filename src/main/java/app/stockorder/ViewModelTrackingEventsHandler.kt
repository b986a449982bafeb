/*
 * This passes a tracking event's event and props, together with StockOrderViewModel, to
 * AnalyticsHelper.owner. It matches the stock detail handler but uses the order screen's view
 * model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class ViewModelTrackingEventsHandler(
    private val viewModel: StockOrderViewModel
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
