/*
 * Moves the pager to the first tab whose tabName equals the given name exactly. Nothing happens if
 * SearchResultsHandler has not stored the metadata yet or if no tab matches.
 */
package app.globalsearch2

import globalsearch.ui.GlobalSearchActivity

class SelectTabHandler(
    private val activity: GlobalSearchActivity
) : (String) -> Unit {
    override fun invoke(tabName: String) {
        activity.fragmentMetaData?.let {
            var selectedTabIndex: Int = -1
            for ((index, value) in it.withIndex()) {
                if (value.tabName == tabName) {
                    selectedTabIndex = index
                    break
                }
            }
            if (selectedTabIndex >= 0) {
                activity.binding.viewPager.currentItem = selectedTabIndex
            }
        }
    }
}
