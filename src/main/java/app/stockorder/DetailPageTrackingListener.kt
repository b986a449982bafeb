/*
 * Forwards the event name and properties of a TrackingEvents payload to analytics, attributed to
 * the stock detail page view model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

class DetailPageTrackingListener(private val viewModel: StockDetailPageViewModel) : (Any) -> Unit {
    override fun invoke(data: Any) {
        // Any argument that is not TrackingEvents throws ClassCastException.
        data as TrackingEvents
        AnalyticsHelper.trackOwnerEvent(viewModel, data.event, data.props)
    }

}
