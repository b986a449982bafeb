/*
 * Turns the checked items of the filter view model into one sort-and-filter request. It first
 * walks itemsByCategory, then itemsBySubCategory. It merges checked non-sort items into a
 * searchKey-to-values map and picks a sort key, its ascending flag and a period label from checked
 * sort items. It sends one analytics event, then posts ApplySortAndFilter to the view model's
 * uiState. Because it sets LiveData.value directly, invoke must run on the main thread.
 */
package mutualfunds.explore.filter

import android.app.Application
import analytics.AnalyticsHelper
import portfolio.filter.ui.FilterAction

class ApplyFilterCoroutine constructor(private val viewModel: ExploreFilterFundsViewModel) {
    operator fun invoke() {
        // Maps each searchKey to its distinct searchValues; two checked items with key "k" and
        // values "a" and "b" give k -> [a, b].
        val remainingFilters = HashMap<String, List<String>>()
        val remainingSort = HashMap<String, Any>()
        var selectedSortKey: String? = null
        // Index of a checked sort item within its own category list, not across lists; the last
        // one seen wins.
        var selectedSortPosition = 0
        var selectedSortPeriodLabel = ""
        //track this event
        val trackArray: ArrayList<String> = ArrayList<String>()
        // trackArray ends up holding each category key that has at least one checked non-sort
        // item, in map order.
        viewModel.itemsByCategory.keys.forEach { key ->
            viewModel.itemsByCategory[key]?.let {
                it.forEachIndexed { index, item ->
                    val isSortItem = item.isSortFilter
                    val checked = item.isChecked
                    val itemSearchKey = item.searchKey
                    if (!isSortItem && checked) {
                        val list = ArrayList<String>()
                        // A fresh list is built from the existing values, and the new value is
                        // appended only if it is absent, so duplicates never enter.
                        if (remainingFilters.containsKey(itemSearchKey)) {
                            remainingFilters[itemSearchKey]?.let { it1 -> list.addAll(it1) }
                        }
                        if (!list.contains(item.searchValue)) {
                            list.add(item.searchValue)
                        }
                        remainingFilters[itemSearchKey] = list
                        if (!trackArray.contains(key)) {
                            trackArray.add(key)
                        }
                    } else if (isSortItem && checked && itemSearchKey.isNotEmpty()) {
                        remainingSort["sort_key"] = itemSearchKey
                        remainingSort["asc"] = item.searchValueBool ?: false
                        selectedSortKey = itemSearchKey
                        selectedSortPeriodLabel = item.value
                    }
                    // Unlike the sort key, the position is recorded even when the item's searchKey
                    // is empty.
                    if (isSortItem && checked) {
                        selectedSortPosition = index
                    }
                }
            }
        }

        // Second pass; checked non-sort subcategory items merge into the same filter map as the
        // category items.
        viewModel.itemsBySubCategory.keys.forEach { subCategoryKey ->
            viewModel.itemsBySubCategory[subCategoryKey]?.let {
                var selectedPeriodSet = false
                // Computed once per subcategory list, so a key found in an earlier list blocks
                // later lists, but within one list later checked items still overwrite.
                val hasSelectedSortKey =
                    selectedSortKey?.isNotEmpty() ?: false
                it.forEachIndexed { _, subCategoryItem ->
                    val subCategoryItemIsSortFilter = subCategoryItem.isSortFilter
                    val subCategoryItemChecked = subCategoryItem.isChecked
                    val subCategoryItemKey = subCategoryItem.searchKey
                    if (!subCategoryItemIsSortFilter && subCategoryItemChecked) {
                        val list = ArrayList<String>()
                        if (remainingFilters.containsKey(subCategoryItemKey)) {
                            remainingFilters[subCategoryItemKey]?.let { it1 -> list.addAll(it1) }
                        }
                        if (!list.contains(subCategoryItem.searchValue)) {
                            list.add(subCategoryItem.searchValue)
                        }
                        remainingFilters[subCategoryItemKey] = list
                    }

                    // With no sort key yet, the first matching item supplies the key and also
                    // becomes sortPeriod.
                    if (!hasSelectedSortKey) {
                        if (subCategoryItemIsSortFilter && subCategoryItemChecked && subCategoryItemKey.isNotEmpty()) {
                            remainingSort["sort_key"] = subCategoryItemKey
                            remainingSort["asc"] = subCategoryItem.searchValueBool ?: false
                            selectedSortKey = subCategoryItemKey
                            selectedSortPeriodLabel = subCategoryItem.value
                            viewModel.sortPeriod = selectedSortPeriodLabel
                        }
                    } else {
                        // With a sort key already chosen, only sortPeriod is taken, from the first
                        // checked sort item of this list.
                        if (!selectedPeriodSet && subCategoryItemIsSortFilter && subCategoryItemChecked && subCategoryItemKey.isNotEmpty()) {
                            viewModel.sortPeriod = subCategoryItem.value
                            selectedPeriodSet = true
                        }
                    }
                }
            }
        }

        // The event reports the period label, which is left empty if no checked sort item with a
        // key was found, plus the tracked category keys.
        AnalyticsHelper.track(viewModel.getApplication<Application>(),
            "MF_SortFilter_Apply_Click",
            Pair<String?, Any?>("sort_key", selectedSortPeriodLabel),
            Pair<String?, Any?>("filter", trackArray));

        // sortPeriod keeps its current view model value, initially "1 Yr", when no subcategory
        // sort item is checked.
        viewModel.uiState.value = FilterAction.ApplySortAndFilter(
            remainingFilters,
            remainingSort,
            viewModel.sortPeriod,
            selectedSortKey,
            selectedSortPosition
        )
    }
}
