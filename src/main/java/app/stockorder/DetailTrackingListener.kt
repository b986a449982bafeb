/*
 * Sends a TrackingEvents payload to analytics as an owner event of the stock detail page view
 * model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

class DetailTrackingListener(private val viewModel: StockDetailPageViewModel) : (Any) -> Unit {
    override fun invoke(data: Any) {
        // The cast throws if the payload is not TrackingEvents.
        data as TrackingEvents
        AnalyticsHelper.trackOwnerEvent(viewModel, data.event, data.props)
    }
}
