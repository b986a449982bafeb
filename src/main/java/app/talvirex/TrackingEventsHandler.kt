/*
 * Forwards each tracking event's name and properties to the view model's trackOwnerList, and is
 * used as a plain function callback.
 */
package app.talvirex

import analytics.trackOwnerList
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.common.model.TrackingEvents

internal class TrackingEventsHandler(private val viewModel: MutualFundsTalviRexViewModel) : (TrackingEvents) -> Unit {

    override fun invoke(events: TrackingEvents) {
        viewModel.trackOwnerList(events.event, events.props)

    }
}
