/*
 * On a debounced click, logs an analytics event and shows RebalancingFundListFragment, which is
 * given the full rebalancing data, in the rebalancing container.
 */
package app.rebalancing

import android.os.Bundle
import android.view.View
import analytics.analytics
import app.common.format.startFragment
import app.common.view.DebouncedClickListener
import app.resource.CoreActivity
import `in`.raltanex.R
import feature.mutualfunds.models.rebalancing.DorsaBexData

class SeeFundsClickListener(private val data: DorsaBexData, private val fragment: SwitchOverviewFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.analytics("See Funds requiring rebalancing clicked", emptyArray(), false)
        // The cast requires the host activity to be a CoreActivity, or it throws.
        val activity = fragment.requireActivity() as CoreActivity
        val fundsListFragment = RebalancingFundListFragment()
        fundsListFragment.arguments = Bundle().apply {
            // The list fragment receives the whole DorsaBexData parcelable under the "Funds List"
            // key.
            putParcelable("Funds List", data)
        }
        // The fragment is added to the back stack, so back returns to the overview.
        activity.startFragment(
            fundsListFragment,
            R.id.rebalancingActivityContainer,
            addToBackStack = true
        )
    }
}
