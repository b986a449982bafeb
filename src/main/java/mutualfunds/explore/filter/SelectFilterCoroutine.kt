package mutualfunds.explore.filter

import portfolio.filter.ui.FilterAction

internal fun ExploreFilterFundsViewModel.selectFilter(filterKey: String) {
    // Reselecting the current tab does nothing. A key without items changes currentCategory but
    // emits no list.
    if (filterKey == currentCategory) return
    currentCategory = filterKey
    selectedItems.clear()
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
