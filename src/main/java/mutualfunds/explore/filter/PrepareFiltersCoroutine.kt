/*
 * Fills the view model's itemsByCategory and itemsBySubCategory maps from sortCategories and
 * filters; PrepareFiltersCoroutine only calls it. A first pass builds one sort item per sort
 * category plus a list of its sub-categories and stores the sort items under sortLabel. A second
 * pass turns the filter groups named Category, Plan, Risk or AMC into options, and selections
 * decides which are checked. Only itemsBySubCategory is cleared, so itemsByCategory entries under
 * keys this run does not write stay from earlier runs.
 */
package mutualfunds.explore.filter

import portfolio.filter.ui.FilterItem
import portfolio.filter.ui.FilterType

class PrepareFiltersCoroutine(private val viewModel: ExploreFilterFundsViewModel) {
    /**
     * The invoke operator lets an instance be called like a function.
     */
    operator fun invoke() = viewModel.prepareFilters()
}

internal fun ExploreFilterFundsViewModel.prepareFilters() {
    itemsBySubCategory.clear()
    val sortItems = ArrayList<FilterItem>()
    sortCategories.forEachIndexed { index, fundSearchSort ->
        val sortKey = fundSearchSort.sortKey
        val isSortSelected = !sortKey.isNullOrEmpty() && !title.isNullOrEmpty() && title == fundSearchSort.sortKey
        val subCategoryItems = ArrayList<FilterItem>()
        var isAnySubCategorySelected = false
        fundSearchSort.sortSubCategories?.forEach { subCategory ->
            if (title == subCategory.sortKey) isAnySubCategorySelected = true
            val item = FilterItem.SubCategory(
                title = subCategory.sortKeyName ?: "",
                type = FilterType.SUBCATEGORY,
                sortKey = subCategory.sortKey ?: "",
                subcategoryKey = "",
                isAsc = subCategory.isAsc,
                isChecked = title == subCategory.sortKey,
                isEnabled = true
            )
            // contains uses FilterItem equality, so an equal duplicate is dropped and the first
            // one keeps its place.
            if (!subCategoryItems.contains(item)) subCategoryItems.add(item)
        }
        // When title equals this sort's own key, it is checked only if limit equals its index:
        // with title "returns" and limit 2, only a "returns" sort at index 2 is checked, and with
        // limit null none is.
        val noFilterApplied = title.isNullOrEmpty()
        // A selected sub-category checks its sort; without a selection only the first sort is checked.
        sortItems.add(
            FilterItem.SortAndFilterItem(
                value = fundSearchSort.sortKeyName ?: "",
                type = FilterType.CATEGORY,
                sortKey = fundSearchSort.sortKey ?: "",
                subcategoryKey = "",
                isAsc = fundSearchSort.isAsc,
                isChecked = if (isAnySubCategorySelected) true else if (noFilterApplied) index == 0 else if (title == fundSearchSort.sortKey) (limit != null && limit == index) else false,
                isEnabled = true
            )
        )
        // Keyed by display name, with "SORT" for a null name; two sorts with the same name
        // overwrite, and the last one wins.
        itemsBySubCategory[fundSearchSort.sortKeyName ?: "SORT"] = subCategoryItems
    }
    itemsByCategory[sortLabel] = sortItems
    filters.onEach {
        val categoryName = it.categoryName
        val categoryNameKey = it.categoryNameKey
        // The group matches on either its key or its name but is stored under categoryName, so a
        // group keyed "Category" with another name is listed under that name.
        if (categoryName != null && (categoryNameKey == "Category" || categoryName == "Category")) {
            val filterItems = ArrayList<FilterItem>()
            // An option is checked when selections maps its search key to a list containing its
            // search value: with {"risk": ["high"]}, key "risk" and value "high" give true; a null
            // key is looked up as "EMPTY".
            it.searchSubCategories?.forEach { subItem ->
                val item = FilterItem.FilterOption(
                    value = subItem.categoryName ?: "",
                    sortKey = subItem.categorySearchKey ?: "",
                    subcategoryKey = subItem.categorySearchValue ?: "",
                    isChecked = selections?.get(subItem.categorySearchKey ?: "EMPTY")?.contains(subItem.categorySearchValue ?: "") ?: false
                )
                if (!filterItems.contains(item)) filterItems.add(item)
                val childItems = ArrayList<FilterItem>()
                subItem.searchSubCategories?.forEach { child ->
                    if (!child.categoryName.isNullOrEmpty()) {
                        // Children with a null or empty name are skipped.
                        val childItem = FilterItem.SubCategory(
                            title = child.categoryName,
                            type = FilterType.SUBCATEGORY,
                            sortKey = child.categorySearchKey ?: "",
                            subcategoryKey = child.categorySearchValue ?: "",
                            isChecked = selections?.get(child.categorySearchKey ?: "EMPTY")?.contains(child.categorySearchValue ?: "") ?: false
                        )
                        if (!childItems.contains(childItem)) childItems.add(childItem)
                    }
                }
                // Written even when empty, keyed by the option's name ("Category" if null), so
                // options with equal names overwrite each other.
                itemsBySubCategory[subItem.categoryName ?: "Category"] = childItems
            }
            // An empty group writes nothing, which leaves any earlier entry under that name in
            // place.
            if (filterItems.size > 0) itemsByCategory[categoryName] = filterItems
        }

        // Plan and Risk give flat option lists with no child lists.
        if (categoryName != null && (categoryNameKey == "Plan" || categoryName == "Plan")) {
            val filterItems = ArrayList<FilterItem>()
            it.searchSubCategories?.forEach { subItem ->
                val item = FilterItem.FilterOption(
                    value = subItem.categoryName ?: "",
                    sortKey = subItem.categorySearchKey ?: "",
                    subcategoryKey = subItem.categorySearchValue ?: "",
                    isChecked = selections?.get(subItem.categorySearchKey ?: "EMPTY")?.contains(subItem.categorySearchValue ?: "") ?: false
                )
                if (!filterItems.contains(item)) filterItems.add(item)
            }
            if (filterItems.size > 0) itemsByCategory[categoryName] = filterItems
        }

        if (categoryName != null && (categoryNameKey == "Risk" || categoryName == "Risk")) {
            val filterItems = ArrayList<FilterItem>()
            it.searchSubCategories?.forEach { subItem ->
                val item = FilterItem.FilterOption(
                    value = subItem.categoryName ?: "",
                    sortKey = subItem.categorySearchKey ?: "",
                    subcategoryKey = subItem.categorySearchValue ?: "",
                    isChecked = selections?.get(subItem.categorySearchKey ?: "EMPTY")?.contains(subItem.categorySearchValue ?: "") ?: false
                )
                if (!filterItems.contains(item)) filterItems.add(item)
            }
            if (filterItems.size > 0) itemsByCategory[categoryName] = filterItems
        }

        // AMC options are built as SubCategory items, unlike the FilterOption items of Plan and
        // Risk.
        if (categoryName != null && (categoryNameKey == "AMC" || categoryName == "AMC")) {
            val filterItems = ArrayList<FilterItem>()
            it.searchSubCategories?.forEach { subItem ->
                val item = FilterItem.SubCategory(
                    title = subItem.categoryName ?: "",
                    sortKey = subItem.categorySearchKey ?: "",
                    subcategoryKey = subItem.categorySearchValue ?: "",
                    isChecked = selections?.get(subItem.categorySearchKey ?: "EMPTY")?.contains(subItem.categorySearchValue ?: "") ?: false
                )
                if (!filterItems.contains(item)) filterItems.add(item)
            }
            if (filterItems.size > 0) itemsByCategory[categoryName] = filterItems
        }
    }
}
