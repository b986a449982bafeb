/*
 * Logs a TrackingEvents payload to analytics as an owner event of the stock order activity view
 * model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel

class OrderSubmitTrackingListener(private val viewModel: StockOrderActivityViewModel) : (Any) -> Unit {
    override fun invoke(data: Any) {
        // The cast throws if anything other than TrackingEvents is passed.
        data as TrackingEvents
        AnalyticsHelper.trackOwnerEvent(viewModel, data.event, data.props)
    }
}
