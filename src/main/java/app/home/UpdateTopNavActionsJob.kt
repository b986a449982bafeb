/*
 * Merges updated top-nav icons into the view model's left and right lists by item id, and
 * republishes both lists when any entry was replaced. For each side with updates, the current list
 * is walked in order: an item whose id matches takes the new item's place, which inherits the old
 * unread count when both are action items, and unmatched items stay. New items with no matching id
 * are dropped.
 */
package app.home

import com.raltanex.common.model.home.HomeActionTopNavItemData
import com.raltanex.common.model.home.HomeTopNavData
import com.raltanex.common.model.home.HomeTopNavItemData

/**
 * Replaces the view model's top-nav items with updated ones of the same item id, carrying over
 * unread counts, and publishes the result when anything was replaced.
 * Body of the suspend lambda in [HomeViewModel.updateTopNavActions].
 */
class UpdateTopNavActionsJob(private val topNav: HomeTopNavData?, private val viewModel: HomeViewModel) {

    fun run() {
        val newStartIcons = topNav?.leftIcons
        val newEndIcons = topNav?.rightIcons
        var isTransientCheckFlag = false

        // Both sides null or empty: nothing changes and nothing is published.
        if (newStartIcons.isNullOrEmpty() && newEndIcons.isNullOrEmpty()) return

        // If the new list repeats an item id, the last such item wins.
        val newStartIcons2 = newStartIcons?.associateBy { it.itemId } ?: emptyMap()
        val newEndIcons2 = newEndIcons?.associateBy { it.itemId } ?: emptyMap()

        if (newStartIcons2.isNotEmpty()) {
            val list = mutableListOf<HomeTopNavItemData>()
            viewModel.leftIcons?.forEach { item ->
                val newStartIcons3 = newStartIcons2[item.itemId]
                if (newStartIcons2.containsKey(item.itemId) && newStartIcons3 != null) {
                    if (newStartIcons3 is HomeActionTopNavItemData && item is HomeActionTopNavItemData) {
                        newStartIcons3.unreadCount = item.unreadCount
                    }
                    list.add(newStartIcons3)
                    isTransientCheckFlag = true
                } else {
                    list.add(item)
                }
            }
            // A null current list becomes an empty one here.
            viewModel.leftIcons = list
        }
        if (newEndIcons2.isNotEmpty()) {
            val list = mutableListOf<HomeTopNavItemData>()
            viewModel.rightIcons?.forEach { item ->
                val newEndIcons3 = newEndIcons2[item.itemId]
                if (newEndIcons2.containsKey(item.itemId) && newEndIcons3 != null) {
                    if (newEndIcons3 is HomeActionTopNavItemData && item is HomeActionTopNavItemData) {
                        newEndIcons3.unreadCount = item.unreadCount
                    }
                    list.add(newEndIcons3)
                    isTransientCheckFlag = true
                } else {
                    list.add(item)
                }
            }
            viewModel.rightIcons = list
        }
        // Example: current left [a, b] with update [b'] yields [a, b'] and publishes; update [c]
        // alone yields [a, b] and no publish.
        if (isTransientCheckFlag) {
            viewModel.navIconsLive.value =
                HomeActivityViewState(
                    startTopNavActions = viewModel.leftIcons,
                    endTopNavActions = viewModel.rightIcons
                )
        }
    }
}
