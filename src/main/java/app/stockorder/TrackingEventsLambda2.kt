/*
 * Forwards a TrackingEvents item's event name and properties to AnalyticsHelper.trackOwnerEvent,
 * with the order view model as the owner.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

internal class TrackingEventsLambda2(private val viewModel: StockOrderViewModel)
    : (TrackingEvents) -> Unit{
    override fun invoke(events: TrackingEvents) {
        AnalyticsHelper.trackOwnerEvent(viewModel, events.event, events.props)
    }
}
