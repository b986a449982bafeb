/*
 * Sends an analytics event when a portfolio tab is selected, naming the tab by its position. The
 * event goes out only when StringUtils.matches accepts the fragment's page type against
 * "us-stocks".
 */
package app.dorteren

import analytics.AnalyticsHelper
import com.google.android.material.tabs.TabLayout
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import kotlin.Pair
import stringutils.StringUtils

class TabSelectionTracker(
    val fragment: TelviZoPortfolioFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Positions 0, 1 and 2 map to "my_us_stocks", "explore" and "transactions". A null tab or
        // any other position matches no branch, so nothing is tracked.
        when(tab?.position) {
            0 -> if(StringUtils.matches(fragment.pageType, "us-stocks", false)) AnalyticsHelper.trackFragmentEventPairs(fragment, "usstocks_dashboard_tab_clicked", Pair("tab_selected", "my_us_stocks"))
            1 -> if(StringUtils.matches(fragment.pageType, "us-stocks", false)) AnalyticsHelper.trackFragmentEventPairs(fragment, "usstocks_dashboard_tab_clicked", Pair("tab_selected", "explore"))
            2 -> if(StringUtils.matches(fragment.pageType, "us-stocks", false)) AnalyticsHelper.trackFragmentEventPairs(fragment, "usstocks_dashboard_tab_clicked", Pair("tab_selected", "transactions"))
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        /* do nothing */
    }

    /**
     * Reselecting the current tab sends no event, so repeated taps on it are not counted.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        /* do nothing */
    }
}
