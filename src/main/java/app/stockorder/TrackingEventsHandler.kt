/*
 * Forwards each TrackingEvents item to trackOwnerEvent, with its event name and props attributed
 * to the stored order view model.
 */
package app.stockorder

import analytics.trackOwnerEvent
import com.raltanex.common.model.TrackingEvents
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel
import kotlin.jvm.internal.Lambda

class TrackingEventsHandler(
    private val viewModel: StockOrderViewModel
) : Lambda<Unit>(1), Function1<TrackingEvents, Unit> {

    override fun invoke(it: TrackingEvents) {
        trackOwnerEvent(viewModel, it.event, it.props)
    }
}
