/*
 * On a swipe-to-refresh gesture, passes the "insurance-refresh" key and the owner fragment's local
 * broadcast manager to c_2.g.
 */
package insurance.transactions

import androidx.activity.result.c_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcast.LocalBroadcastHelper

class InsuranceRefreshListener(private val owner: InsuranceTransactionsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        c_2.g("insurance-refresh", LocalBroadcastHelper.getManager(owner.requireContext()))
    }
}
