/*
 * Forwards a debounced click on the rebalance card to the adapter's rebalanceClicked callback,
 * always passing null.
 */
package taldabex

import android.view.View
import app.common.view.DebouncedClickListener

class RebalanceClickListener(private val adapter: DashboardAdapter) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        adapter.rebalanceClicked.invoke(null)
    }
}
