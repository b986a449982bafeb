package feature.mutualfunds.ui.newexplore

import androidx.lifecycle.Observer

/**
 * Follows the widget list's scroll: selects the tab whose id is the posted tab, without posting the
 * selection back (the tab listener skips one selection).
 */
class FundDetailActionObserver(private val fragment: MutualFundDetailFragment) :
    Observer<CaldaRioTabViewModel.DetailTabsData> {
    override fun onChanged(value: CaldaRioTabViewModel.DetailTabsData) {
        val tabLayout = fragment.binding?.tabLayout ?: return
        val target = value.scrollToTab ?: return
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            if (tab.id == target) {
                if (!tab.isSelected) {
                    fragment.tabListenerReady = false
                    tab.select()
                }
                return
            }
        }
    }
}
