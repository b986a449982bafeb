/*
 * Function object that passes each TrackingEvents' event and props to AnalyticsHelper, with the
 * stock detail view model as owner.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageViewModel

class TrackEventsHandler(
    private val model: StockDetailPageViewModel
) : (TrackingEvents) -> Unit {
    override fun invoke(trackingEvents: TrackingEvents) {
        AnalyticsHelper.trackOwnerEvent(model, trackingEvents.event, trackingEvents.props)
    }
}
