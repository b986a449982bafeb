/*
 * Forwards each received TrackingEvents to the stock order view model, passing its event and props
 * to trackOwnerEvent unchanged.
 */
package app.stockorder

import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel
import analytics.trackOwnerEvent

class DetailTrackingHandler(
    private val viewModel: StockOrderViewModel
) : (TrackingEvents) -> Unit {

    override fun invoke(tracking: TrackingEvents) {
        viewModel.trackOwnerEvent(tracking.event, tracking.props)
    }
}
