/*
 * Keeps TechStarHomeFragment.page in step with the selected tab and logs an analytics event for
 * it. Positions 0, 1 and 2 map to the holdings, rewards and activity events. Any other position
 * changes nothing and sends no event. Unselecting or reselecting a tab does nothing, so tapping
 * the current tab again is not tracked.
 */
package rewards.ui

import analytics.AnalyticsHelper
import com.google.android.material.tabs.TabLayout

internal class RewardsTabSelectedListener(
    private val fragment: TechStarHomeFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                fragment.page = 0

                AnalyticsHelper.trackFragmentPairs(
                    fragment = fragment,
                    eventName = "RR_my_holdings_tab_clicked",
                )
            }

            1 -> {
                fragment.page = 1

                AnalyticsHelper.trackFragmentPairs(
                    fragment = fragment,
                    eventName = "RR_my_rewards_tab_clicked",
                )
            }

            2 -> {
                fragment.page = 2

                AnalyticsHelper.trackFragmentPairs(
                    fragment = fragment,
                    eventName = "RR_my_activity_tab_clicked",
                )
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
