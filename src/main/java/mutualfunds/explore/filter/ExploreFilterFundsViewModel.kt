/*
 * Holds the sort-and-filter screen state for fund exploration. itemsByCategory holds the category
 * rows, itemsBySubCategory holds each row's options keyed by the row's value, and selectedItems is
 * derived from the checked rows of currentCategory. Taps enter through itemCheckChanged, which
 * rewrites the affected lists, calls rebuildSelectedItems and then posts a SortAndFilterOptionList
 * built by buildSelectedList to uiState. The sort category behaves as a single choice, while other
 * categories toggle items. Setup runs the prepare step on the IO dispatcher before posting Reset;
 * later posts happen in viewModelScope on the main dispatcher.
 */
package mutualfunds.explore.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import feature.mutualfunds.models.mfsearch.FundSearchFilter
import feature.mutualfunds.models.mfsearch.FundSearchSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import portfolio.filter.ui.FilterAction
import portfolio.filter.ui.FilterItem

class ExploreFilterFundsViewModel(
    val filterList: ArrayList<FundSearchFilter>,
    val sortCategoryList: List<FundSearchSort>,
    val title: String?,
    val limit: Int?,
    val selections: Map<String, List<String>?>?,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Single channel for every screen action; it is assigned through value, so writers must be on
     * the main thread.
     */
    val uiState = MutableLiveData<FilterAction>()

    /**
     * Category title to its rows; the key order is the order of titles sent by
     * InitializeFilterCoroutine.
     */
    val itemsByCategory = LinkedHashMap<String, ArrayList<FilterItem>>()
    /**
     * Row value to that row's option list; removing and re-adding a key moves it to the end of the
     * iteration order.
     */
    val itemsBySubCategory = LinkedHashMap<String, ArrayList<FilterItem>>()
    /**
     * Row value to its whole option list, including unchecked items, for checked rows of
     * currentCategory only.
     */
    val selectedItems = LinkedHashMap<String, ArrayList<FilterItem>>()

    /**
     * Title of the open category; comparing it with sortLabel chooses single-choice or toggle
     * behaviour.
     */
    var currentCategory = ""
    /**
     * Default period sent with ApplySortAndFilter when no subcategory sort item replaces it.
     */
    var sortPeriod = "1 Yr"
    val sortLabel = "Sort by"

    /** The sort and filter lists under the names the prepare step uses. */
    val sortCategories: List<FundSearchSort> get() = sortCategoryList
    val filters: List<FundSearchFilter> get() = filterList

    init {
        viewModelScope.launch {
            // The prepare step runs on Dispatchers.IO; after it returns, and after a 50 ms pause,
            // Reset is posted back on the main dispatcher.
            withContext(Dispatchers.IO) { PrepareFiltersCoroutine(this@ExploreFilterFundsViewModel)() }
            delay(50)
            uiState.value = FilterAction.Reset
        }
    }

    /** Lists the category titles, then opens the sort category. */
    suspend fun initFilters() = InitializeFilterCoroutine(this)()

    /**
     * position indexes itemsByCategory[currentCategory]. subCategoryItem is the tapped item as it
     * was before the tap, since the new state is taken as the inverse of its isChecked.
     */
    fun itemCheckChanged(position: Int, checked: Boolean, subCategoryItem: FilterItem) {
        viewModelScope.launch {
            try {
                // A check goes straight to applyCheckedItem, which rewrites the option lists of
                // every row in the current category.
                if (checked) {
                    applyCheckedItem(this@ExploreFilterFundsViewModel, subCategoryItem)
                } else {
                    // Toggle path: only the row at position is replaced, keeping its subtype,
                    // while all other rows are reused as they are.
                    if (currentCategory != sortLabel) {
                        val categories = arrayListOf<FilterItem>()
                        itemsByCategory[currentCategory]?.forEachIndexed { index, filterItem ->
                            when (filterItem) {
                                is FilterItem.SingleFilterItem -> {
                                    categories.add(
                                        if (index == position) {
                                            FilterItem.SingleFilterItem(
                                                subCategoryItem.value,
                                                subCategoryItem.type,
                                                subCategoryItem.searchKey,
                                                subCategoryItem.searchValue,
                                                subCategoryItem.searchValueBool,
                                                !subCategoryItem.isChecked,
                                                subCategoryItem.isSortFilter
                                            )
                                        }
                                        else filterItem
                                    )
                                }
                                is FilterItem.RoundedFilterItem -> {
                                    categories.add(
                                        if (index == position) copyItem(
                                            subCategoryItem,
                                            !subCategoryItem.isChecked
                                        )
                                        else filterItem
                                    )
                                }
                                is FilterItem.MultipleFilterItem -> {
                                    categories.add(
                                        if (index == position) {
                                            FilterItem.MultipleFilterItem(
                                                subCategoryItem.value,
                                                subCategoryItem.type,
                                                subCategoryItem.searchKey,
                                                subCategoryItem.searchValue,
                                                subCategoryItem.searchValueBool,
                                                !subCategoryItem.isChecked
                                            )
                                        } else filterItem
                                    )
                                }
                                is FilterItem.TitleFilterItem -> {
                                    categories.add(
                                        if (index == position) FilterItem.TitleFilterItem(subCategoryItem.value)
                                        else filterItem
                                    )
                                }
                            }
                        }
                        // Example: rows [A checked, B checked] with position 1 become [A checked,
                        // B unchecked].
                        itemsByCategory[currentCategory] = categories

                        //now mark all items of each unchecked row's subcategory false
                        itemsByCategory[currentCategory]?.forEach { categoryItem ->
                            if (categoryItem.isChecked) return@forEach
                            val key = categoryItem.value
                            val subCategoryList = itemsBySubCategory[key]
                            val newList = arrayListOf<FilterItem>()
                            subCategoryList?.forEach { item ->
                                newList.add(copyItem(item, false))
                            }
                            // Removing before putting moves the key to the end of the
                            // LinkedHashMap order, which changes the order later read by
                            // ApplyFilterCoroutine.
                            itemsBySubCategory.remove(key)
                            itemsBySubCategory[key] = newList
                        }

                        //now rebuild selected items tree
                        rebuildSelectedItems()

                        itemsByCategory[currentCategory]?.let {
                            uiState.value =
                                FilterAction.SortAndFilterOptionList(it, buildSelectedList())
                        }

                    } else {
                        // Sort category: every row is rebuilt as a SingleFilterItem with only the
                        // tapped position checked; for example, position 2 of four rows leaves
                        // just row 2 checked.
                        val categories = arrayListOf<FilterItem>()
                        itemsByCategory[currentCategory]?.forEachIndexed { index, filterItem ->
                            categories.add(
                                FilterItem.SingleFilterItem(
                                    filterItem.value,
                                    filterItem.type,
                                    filterItem.searchKey,
                                    filterItem.searchValue,
                                    filterItem.searchValueBool,
                                    index == position,
                                    filterItem.isSortFilter
                                )
                            )
                        }
                        itemsByCategory[currentCategory] = categories

                        //now rebuild selected items tree
                        selectedItems.clear()
                        // A missing category list falls back to "NOTHING", which finds no options
                        // unless some row uses that value. An out-of-range position throws
                        // instead, and the catch below handles it.
                        val categoryKey =
                            itemsByCategory[currentCategory]?.get(position)?.value ?: "NOTHING"
                        if (itemsBySubCategory.containsKey(categoryKey)) {
                            val subCategoryList = itemsBySubCategory[categoryKey]
                            if (subCategoryList != null) {
                                val checkedFilters = subCategoryList.filter {
                                    it.isChecked
                                }
                                // If no period is chosen for this sort row, its first option is
                                // checked through applyCheckedItem. That call posts its own
                                // update, hence the early return.
                                if (checkedFilters.isEmpty()) {
                                    //this category has no filters as of now so select first item
                                    val firstItem = subCategoryList.getOrNull(0)
                                    if (firstItem != null) {
                                        applyCheckedItem(
                                            this@ExploreFilterFundsViewModel,
                                            copyItem(firstItem, true)
                                        )
                                        return@launch
                                    }
                                } else {
                                    // The whole option list is stored, unchecked items included;
                                    // buildSelectedList counts only the checked ones.
                                    selectedItems[categoryKey] = subCategoryList
                                }
                            }
                        }
                        itemsByCategory[currentCategory]?.let {
                            uiState.value =
                                FilterAction.SortAndFilterOptionList(it, buildSelectedList())
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception is printed and swallowed, so nothing further is posted for that
                // tap.
                exception.printStackTrace()
            }
        }
    }

    /**
     * Clears and then fills selectedItems from the checked rows of currentCategory only; checked
     * rows without an options entry add nothing.
     */
    fun rebuildSelectedItems() {
        selectedItems.clear()
        itemsByCategory[currentCategory]?.forEach {
            val key = it.value
            if (it.isChecked) {
                if (itemsBySubCategory.containsKey(key)) {
                    itemsBySubCategory[key]?.let { list ->
                        selectedItems[key] = list
                    }
                }
            } else {
                if (selectedItems.containsKey(key)) {
                    selectedItems.remove(key)
                }
            }
        }
    }

    /**
     * Flattens selectedItems in map order, skipping items already in the list by equals and
     * counting checked ones. It adds a header only when the list is non-empty: "Selected (n)" for
     * "Category", "Period" for the sort label, and none for other categories. Example: one stored
     * list of three items with two checked gives four entries, headed "Selected (2)".
     */
    fun buildSelectedList(): ArrayList<FilterItem> {
        val list = ArrayList<FilterItem>()

        var selectedCount = 0
        selectedItems.forEach {
            it.value.forEach { filterItem ->
                if (!list.contains(filterItem)) {
                    if (filterItem.isChecked) {
                        selectedCount++
                    }
                    list.add(filterItem)
                }
            }
        }

        if (list.size > 0) {
            when (currentCategory) {
                "Category" -> {
                    list.add(
                        0,
                        FilterItem.TitleFilterItem("Selected ${if (selectedCount > 0) "($selectedCount)" else ""}")
                    )
                }
                sortLabel -> {
                    list.add(0, FilterItem.TitleFilterItem("Period"))
                }
            }
        }
        return list
    }

    companion object {
        /**
         * Always returns a RoundedFilterItem carrying the given isChecked, whatever the input's
         * subtype.
         */
        private fun copyItem(filterItem: FilterItem, isChecked: Boolean) =
            FilterItem.RoundedFilterItem(
                filterItem.value,
                filterItem.type,
                filterItem.searchKey,
                filterItem.searchValue,
                filterItem.searchValueBool,
                isChecked,
                filterItem.isSortFilter
            )

        /**
         * Rewrites the option list of each row in the current category, then rebuilds
         * selectedItems and posts the new lists.
         */
        private fun applyCheckedItem(
            viewModel: ExploreFilterFundsViewModel,
            subCategoryItem: FilterItem
        ) {
            val currentCategoryKey = viewModel.currentCategory
            viewModel.itemsByCategory[currentCategoryKey]?.forEach { item2 ->
                val categories = ArrayList<FilterItem>()
                val subCategoryKey = item2.value
                viewModel.itemsBySubCategory[subCategoryKey]?.forEach {
                    // Sort category: options across all rows are checked exactly when their
                    // searchKey matches the tapped item's, so one key ends up selected.
                    if (viewModel.currentCategory == viewModel.sortLabel) {
                        categories.add(
                            copyItem(
                                it,
                                it.searchKey == subCategoryItem.searchKey
                            )
                        )
                    } else if (it.value == subCategoryItem.value) {
                        categories.add(copyItem(subCategoryItem, !subCategoryItem.isChecked))
                    } else {
                        categories.add(it)
                    }
                }
                // Remove-then-put moves this row's key to the end of itemsBySubCategory's order.
                viewModel.itemsBySubCategory.remove(subCategoryKey)
                viewModel.itemsBySubCategory[subCategoryKey] = categories
            }

            //now rebuild selected items tree
            viewModel.rebuildSelectedItems()

            //refresh ui
            viewModel.itemsByCategory[currentCategoryKey]?.let {
                viewModel.uiState.value =
                    FilterAction.SortAndFilterOptionList(it, viewModel.buildSelectedList())
            }
        }
    }
}
