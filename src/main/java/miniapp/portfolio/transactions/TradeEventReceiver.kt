/*
 * Makes the given fragment reload its data when a local broadcast reports an added trade, a
 * completed payment or a trade refresh. The first two refetch the fragment's widget by id. A
 * refresh clears the fragment's view model data and asks the parent portfolio view model for a
 * swipe refresh on the fragment's tab.
 */
package miniapp.portfolio.transactions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TradeEventReceiver(
    private val fragment: TradeListFragment,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        intent?.let { intent ->
            if ((intent.action == "intent_broadcast_added_trade") || (intent.action == "INTENT_PAYMENT_COMPLETED")) {
                fragment.run {
                    if (getWidgetId() != null) {
                        // The counter is raised before every reload, and the fragment passes its
                        // current value to setCategory when it loads an option.
                        getViewModel().requestCount++
                        getViewModel().fetchWidgetById(
                            widgetId = getWidgetId()!!,
                            pageNo = null,
                            url = widgetUrl
                        )
                    }
                }
            }
            // The fragment's onRefresh does the same work, but it also checks visibility and shows
            // the spinner.
            if (intent.action == "intent_broadcast_trade_refresh") {
                fragment.run {
                    getViewModel().requestCount++
                    getViewModel().liveData.value = null
                    tabPosition?.let { tradeViewModelFactory.postSwipeRefresh(it) }

                }
            }

        }
    }
}
