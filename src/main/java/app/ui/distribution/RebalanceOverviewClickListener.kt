/*
 * Passes the rebalance overview data held in the card's item-view tag to a callback when the card
 * is clicked.
 */
package app.ui.distribution

import app.ui.distribution.OverallFundAdapter.RebalanceHolder

import android.view.View

import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.rebalancing.RebalanceOverviewDialog

class RebalanceOverviewClickListener(
    private val onClick: (RebalanceOverviewDialog.RebalanceOverData) -> Unit,
    private val holder: RebalanceHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The tag must already hold a RebalanceOverData, or this cast throws.
        onClick(holder.itemView.tag as RebalanceOverviewDialog.RebalanceOverData)
    }
}
