package app.stockorder

import com.google.android.material.tabs.TabLayout
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

/**
 * Tracks a tab the user selects on the stock page with the tab's click event, as the page does for
 * the tab it opens on.
 */
class ObservePageDataJobTabSelectedListener(
    private val fragment: StockDetailFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.tabsAdapter?.tabs?.getOrNull(tab.position)?.clickEvent
            ?.onValidTrackingEvents(AnalyticsEventHandler(fragment))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
