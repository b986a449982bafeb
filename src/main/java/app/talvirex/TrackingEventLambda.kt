/*
 * Appends a reason prop, taken from reasonPair's first value, to a mutable copy of each event's
 * props, then sends them to AnalyticsHelper.trackOwnerList with the view model.
 */
package app.talvirex

import analytics.AnalyticsHelper
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.common.model.TrackingEvents

class TrackingEventLambda (private val viewModel:MutualFundsTalviRexViewModel,private val reasonPair:Pair<String,String>) : (TrackingEvents) -> Unit
{
    override fun invoke(trackingEvent: TrackingEvents)
    {
        val prop = trackingEvent.props.toMutableList()
        prop.add(Pair("reason",reasonPair.first))
        AnalyticsHelper.trackOwnerList(viewModel,trackingEvent.event,prop)
    }
}
