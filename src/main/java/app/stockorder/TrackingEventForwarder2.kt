/*
 * Passes each tracking event's name and properties to AnalyticsHelper.trackOwnerEvent, with the
 * order view model as the owner.
 */
package app.stockorder

import analytics.AnalyticsHelper
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel
import kotlin.jvm.internal.Lambda

/** Forwards tracking events to [AnalyticsHelper] together with the view model. */
class TrackingEventForwarder2(private val viewModel: StockOrderActivityViewModel) :
    Lambda<Unit>(1), (TrackingEvents) -> Unit {

    override fun invoke(events: TrackingEvents) {
        // Both fields are forwarded as they are, with no filtering here.
        AnalyticsHelper.trackOwnerEvent(viewModel, events.event, events.props)
    }
}
