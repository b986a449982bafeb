/*
 * Scrolls the fragment's second list to the tab index carried in DetailTabsData, ignoring data
 * whose scrollToTab is null.
 */
package feature.mutualfunds.ui.newexplore

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToPositionHandler(private val fragment: ExploreFundDetailTabFragment):
    Function1<CaldaRioTabViewModel.DetailTabsData, Unit> {
    override fun invoke(it: CaldaRioTabViewModel.DetailTabsData) {
        val scrollToTab = it.scrollToTab
        if(scrollToTab != null) {
            // ready is cleared before the scroll starts; binding!! throws if the fragment's view
            // binding is null, and the item lands 20 pixels below the list's top edge.
            fragment.ready = false
            (fragment.binding!!.secondList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollToTab, 20)
        }
    }
}
