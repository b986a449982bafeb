/*
 * A callback that fires every non-null broadcast in a list against the fragment's host activity.
 */
package app.stockorder

import com.raltanex.common.model.widget.BroadcastData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class FireBroadcastsLambda(private val fragment: StockDetailTabFragment): (List<BroadcastData?>?) -> Unit {
    override fun invoke(broadcasts: List<BroadcastData?>?) {
        val activity = fragment.activity
        // Nothing fires when the fragment has no activity or the list itself is null.
        if(activity!=null && broadcasts!=null) {
            for (broadcast in broadcasts) {
                broadcast?.fireBroadcast(activity)
            }
        }
    }
}
