/*
 * Handles swipe-to-refresh by passing a named refresh action, together with the local broadcast
 * manager, to c_2.g. refreshType picks both the action name and the fragment type the host must
 * be.
 */
package rewards.ui

import androidx.activity.result.c_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.BaseFeatureFragment
import broadcast.LocalBroadcastHelper
import insurance.InsuranceFragment

class RefreshListener(
    private val host: BaseFeatureFragment,
    private val refreshType: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Type 0 requires a TechStarHoldingsFragment host and any other value an InsuranceFragment host. A
        // mismatched host throws ClassCastException.
        when (refreshType) {
            REWARDS_REFRESH -> with(host as TechStarHoldingsFragment) {
                // The context is nullable here, so nothing is sent while the fragment is detached.
                context?.let {
                    c_2.g(
                        "INTENT_BROADCAST_REWARDS_REFRESH",
                        LocalBroadcastHelper.getManager(it)
                    )
                }
            }
            else -> with(host as InsuranceFragment) {
                // Unlike the rewards branch, requireContext throws IllegalStateException when the
                // fragment is not attached.
                c_2.g("insurance-refresh", LocalBroadcastHelper.getManager(requireContext()))
            }
        }
    }
    companion object {
        /**
         * Only 0 selects the rewards branch, and every other value goes to the insurance branch.
         */
        private const val REWARDS_REFRESH = 0
    }
    
}
