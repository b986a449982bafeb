/*
 * Forwards the event and properties of a TrackingEvents payload to analytics under the stock order
 * activity view model.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel

class OrderActionTrackingListener(private val viewModel: StockOrderActivityViewModel) : (Any) -> Unit {
    override fun invoke(data: Any) {
        // A payload that is not TrackingEvents throws ClassCastException here.
        data as TrackingEvents
        AnalyticsHelper.trackOwnerEvent(viewModel, data.event, data.props)
    }
}
