/*
 * Handles a tab-selection event from the tab view model by selecting the fragment's tab whose tag
 * matches the requested value, falling back to the first tab.
 */
package feature.mutualfunds.ui.newexplore

class TabSelectionLambda(private val fragment: MutualFundDetailFragment) :
    (CaldaRioTabViewModel.DetailTabsData) -> Unit {
    override fun invoke(value: CaldaRioTabViewModel.DetailTabsData) {
        // Events with a null scrollToTab are ignored.
        value.scrollToTab?.let {

            fragment.tabListenerReady = false
            val scrollToTabName = value.scrollToTab
            val childCount = fragment.binding!!.tabLayout.tabCount
            var tabFound = false
            for (i in 0 until childCount) {
                val tabAtIndex = fragment.binding!!.tabLayout.getTabAt(i)
                val l = tabAtIndex?.tag
                // Every tab tag that is set must be an Int, or this cast fails.
                if (l != null && (l as Int) == scrollToTabName) {
                    tabAtIndex?.select()
                    tabFound = true
                    break
                }
            }

            // Fall back to the first tab when no tab carries the requested tag
            if (!tabFound) {
                fragment.binding!!.tabLayout.getTabAt(0)?.select()
            }

        }

    }
}
