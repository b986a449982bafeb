/*
 * Forwards each TrackingEvents value to AnalyticsHelper as an owner event, with the stock order
 * view model as owner plus the event's event and props.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class TrackingEventLambda(
    private val viewModel: StockOrderViewModel
) : Function1<TrackingEvents, Unit> {

    override fun invoke(p1: TrackingEvents) {
        AnalyticsHelper.trackOwnerEvent(viewModel, p1.event, p1.props)
    }
}
