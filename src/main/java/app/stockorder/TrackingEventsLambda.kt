/*
 * Forwards each TrackingEvents value's event and props to AnalyticsHelper, with the tab view model
 * as owner, through a (TrackingEvents) -> Unit callback.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class TrackingEventsLambda(
    private val tracker: StockDetailPageTabViewModel
) : (TrackingEvents) -> Unit {
    override fun invoke(events: TrackingEvents) {
        val event = events.event
        val props = events.props
        AnalyticsHelper.trackOwnerEvent(tracker, event, props)
    }
}
