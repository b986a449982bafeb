/*
 * Reports analytics for a selected tab from a Pair stored under the TAB_TYPE tag of the tab's
 * custom view; reselecting or unselecting a tab does nothing.
 */
package app.stockorder

import com.google.android.material.tabs.TabLayout
import feature.stocks.models.response.TabPageSection
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import `in`.raltanex.R
import analytics.trackFragmentEvent

class DetailTabSelectionListener(
    private val detailFragment: StockDetailFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Every step is null-safe: a missing custom view or tag, a tag that is not a Pair, a
        // second element that is not a TabPageSection, or no clickEvent ends the chain with
        // nothing sent.
        tab?.customView
            ?.getTag(R.id.TAB_TYPE)
            ?.let { it as? Pair<*, *> }
            ?.second
            ?.let { it as? TabPageSection }
            ?.clickEvent
            ?.onValidTrackingEvents { events ->
                detailFragment.run {
                    // Called with the detail fragment as receiver, so the event and its props are
                    // tracked against that fragment.
                    trackFragmentEvent(events.event, events.props)
                }
            }
    }
}
