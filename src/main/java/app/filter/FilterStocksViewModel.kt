/*
 * Loads the filter categories from `CommonRepository` and keeps them, with their checked state,
 * for `FilterStocksSheet`. On creation it picks the foreign or domestic source, turns each
 * category's options into `FilterItem`s that are pre-checked from `filterMap`, and adds a local
 * "Sort by" category if the source lacks one. Every result, and every later change, is published
 * as a `UiState<FilterAction>` on `filterLiveData`. The sheet also changes `selectedFilters` and
 * `selectedKey` directly while items are being toggled.
 */
package app.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.resource.UiState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch

class FilterStocksViewModel(
    val type: String,
    isForeignStocks: Boolean,
    val filterMap: Map<String, List<Any>>?,
    application: Application,
    val useIndStockUrl: Boolean
) : AndroidViewModel(application) {

    /**
     * Lazy, so the repository is looked up only when init starts loading.
     */
    private val repository by lazy {
        CommonRepository.getInstance(getApplication<com.raltanex.core.BaseApplication>())
    }

    /**
     * The single channel between this model and the sheet, carrying list swaps, item changes,
     * apply requests and failures.
     */
    val filterLiveData = MutableLiveData<UiState<FilterAction>>()
    /**
     * Names the category whose items the sheet is currently showing and toggling.
     */
    var selectedKey = ""
    /**
     * Insertion-ordered map from category name to its items; the FilterItem objects are mutated in
     * place when the user taps them.
     */
    val selectedFilters = LinkedHashMap<String, List<FilterItem>>()

    /**
     * Display label to sort value; this order is the order of the "Sort by" rows.
     */
    private val sortOptions = linkedMapOf(
        "Market cap" to "mCap:desc",
        "Name" to "name:a-z",
        "Price - High to Low" to "price:desc",
        "Price - Low to High" to "price:asc",
        "Change - High to Low" to "change:desc",
        "Change - Low to High" to "change:asc",
        "Volume" to "volume:desc"
    )

    /**
     * Runs once per view model, so a restored sheet keeps its loaded list and checked state.
     */
    init {
        if (isForeignStocks) prepareForeignFilterList()
        else prepareFilterList()
    }

    private fun prepareForeignFilterList() {
        viewModelScope.launch {
            // onEmpty runs only when the flow finishes without emitting, and then falls back to
            // the local "Sort by" list alone.
            repository.getForeignFilters(useIndStockUrl)
                .onEmpty {
                    if (selectedFilters.isEmpty()) selectedFilters["Sort by"] = buildFilterItems()
                    selectedKey = "Sort by"
                    filterLiveData.setValue(UiState.Success(FilterAction.ChangeList(selectedFilters["Sort by"] ?: emptyList())))
                }
                .catch {
                    // setValue is allowed here because viewModelScope runs on the main thread.
                    filterLiveData.setValue(
                        UiState.Failure(
                            it.message ?: "Failed to get filter list"
                        )
                    )

                }
                .collect {
                    // Each triple is a category name (first) and its options (third); an option is
                    // pre-checked when filterMap lists its value under that category.
                    it.forEach { pair ->
                        selectedFilters[pair.first] = pair.third.mapIndexed { _, option ->
                            FilterItem(
                                option.item, option.value, option.type,
                                filterMap?.run {
                                    this[pair.first]?.contains(option.value) ?: false
                                } ?: false
                            )
                        }
                        // A "Sort by" category supplied by the source is kept; a local one is
                        // added only if it is missing, and "Sort by" is shown after each category
                        // is added.
                        if (selectedFilters["Sort by"] == null) selectedFilters["Sort by"] =
                            buildFilterItems()
                        selectedKey = "Sort by"
                        filterLiveData.setValue(UiState.Success(FilterAction.ChangeList(selectedFilters["Sort by"] ?: emptyList())))
                    }
                }
        }
    }

    private fun prepareFilterList() {
        viewModelScope.launch {
            repository.getFilters(useIndStockUrl)
                .onEmpty {
                    if (selectedFilters.isEmpty()) selectedFilters["Sort by"] = buildFilterItems()
                    selectedKey = "Sort by"
                    filterLiveData.setValue(UiState.Success(FilterAction.ChangeList(selectedFilters["Sort by"] ?: emptyList())))
                }
                .catch {
                    filterLiveData.setValue(
                        UiState.Failure(
                            it.message ?: "Failed to get filter list"
                        )
                    )
                }
                .collect {
                    it.forEach { pair ->
                        selectedFilters[pair.first] = pair.third.mapIndexed { _, option ->
                            FilterItem(
                                option.item, option.value, option.type,
                                filterMap?.run {
                                    this[pair.first]?.contains(option.value) ?: false
                                } ?: false
                            )
                        }
                        if (selectedFilters["Sort by"] == null) selectedFilters["Sort by"] =
                            buildFilterItems()
                        selectedKey = "Sort by"
                        filterLiveData.setValue(UiState.Success(FilterAction.ChangeList(selectedFilters["Sort by"] ?: emptyList())))
                    }
                }
        }
    }

    /**
     * Exactly one default sort is checked unless filterMap names a sort, e.g. with no filterMap
     * and type "top_loser_stock" only "Change - Low to High" is checked, while filterMap "Sort by"
     * = ["price:asc"] checks "Price - Low to High"; an empty "Sort by" list falls back to the type
     * default.
     */
    fun buildFilterItems(): ArrayList<FilterItem> {
        val filterItems = ArrayList<FilterItem>()
        sortOptions.forEach { (key, value) ->
            filterItems.add(
                FilterItem(
                    key, value, SelectionMode.SINGLE,
                    // Preselected sort wins; otherwise the default sort for the list type is checked
                    if (filterMap?.get("Sort by")?.isNullOrEmpty() == false) filterMap?.get("Sort by")?.contains(
                        value
                    ) ?: false
                    else when (type) {
                        "top_gainer_stock" -> "change:desc"
                        "top_loser_stock" -> "change:asc"
                        "most_active_stock" -> "volume:desc"
                        else -> "mCap:desc"
                    } == value
                )
            )
        }
        return filterItems
    }

    /**
     * Selecting the current key again emits nothing, and an unknown key shows an empty list.
     */
    fun selectFilter(filter: String) {
        if (filter != selectedKey) {
            selectedKey = filter
            filterLiveData.setValue(UiState.Success(FilterAction.ChangeList(selectedFilters[filter] ?: emptyList())))
        }
    }
}
