/*
 * Switches the sheet to another filter category: SelectFilterCoroutine wraps selectFilter as a
 * suspend block, and selectFilter records the category, rebuilds selectedItems and posts the
 * category's list with its selected sub-list to uiState.
 */
package mutualfunds.explore.filter

import kotlinx.coroutines.CoroutineScope
import portfolio.filter.ui.FilterAction

/** Opens the filter category [filterKey] as a coroutine block, for a radio button's check change. */
class SelectFilterCoroutine(private val filterKey: String, private val viewModel: ExploreFilterFundsViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectFilter(filterKey)
}

internal fun ExploreFilterFundsViewModel.selectFilter(filterKey: String) {
    // Choosing the current category again does nothing and posts no new state.
    if (filterKey == currentCategory) return
    currentCategory = filterKey
    selectedItems.clear()
    // Without items for the category, selectedItems stays empty and no state is posted.
    itemsByCategory[currentCategory]?.run {
        rebuildSelectedItems()
        uiState.setValue(
            FilterAction.SortAndFilterOptionList(
                list = itemsByCategory[currentCategory] ?: emptyList(),
                subList = buildSelectedList()
            )
        )
    }
}
