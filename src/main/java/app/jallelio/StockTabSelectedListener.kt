/*
 * Logs an analytics event when one of three stock tabs is selected. It picks the event name from
 * the tab's visible label and attaches the page title and subtitle as properties.
 */
package app.jallelio

import analytics.trackFragment
import com.google.android.material.tabs.TabLayout

class StockTabSelectedListener(
    private val owner: MiniAppsPortfolioBaseFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no text, or with text that matches none of the three labels, logs nothing.
        tab?.text?.let { text ->
            when (text) {
                "My Stocks" -> owner.trackFragment("JalleLio_DB_MyStocksTab_Click", listOf(
                    Pair("Has_Stocks", owner.getPageTitle()),
                    Pair("Onboard_status", owner.getPageSubtitle())
                ), false)
                "Explore" -> owner.trackFragment("JalleLio_DB_ExploreTab_Click", listOf(
                    Pair("Has_Stocks", owner.getPageTitle()),
                    Pair("Onboard_status", owner.getPageSubtitle())
                ), false)
                "Transactions" -> owner.trackFragment("JalleLio_DB_Transactions_Click", listOf(
                    Pair("Has_Stocks", owner.getPageTitle()),
                    Pair("Onboard_status", owner.getPageSubtitle())
                ), false)
            }
        }
    }

    /**
     * Unselecting or reselecting a tab logs nothing, so tapping the current tab again is not
     * tracked.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
