/*
 * Fires every non-null broadcast in a list against the fragment's host activity.
 */
package app.stockorder

import com.raltanex.common.model.widget.BroadcastData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class BroadcastListHandler(private val fragment: StockDetailFragment) : (Any?) -> Unit {
    override fun invoke(broadcastList: Any?) {
        // This is an unchecked cast, so any argument that is not a List throws ClassCastException.
        broadcastList as List<BroadcastData?>?
        broadcastList?.let {
            // Nothing fires while the fragment has no activity or the list is null, and null
            // entries are skipped.
            fragment.activity?.let { activity ->
                broadcastList.forEach {
                    it?.fireBroadcast(activity)
                }
            }
        }
    }
}
