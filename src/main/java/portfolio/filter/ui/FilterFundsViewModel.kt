/*
 * Builds the option lists for each category of the portfolio fund filter and publishes the
 * selected list through filterState. The init coroutine sets the state to Idle and converts each
 * incoming category into FilterValue lists on Dispatchers.Default, storing them in filterValues.
 * Back on the viewModelScope dispatcher it then selects the sort list, so that list is published
 * first. The sort category also fills sortData and sortIndex. Every other category is stored under
 * its first option's key, and categoryDefaults maps each category name to that key for
 * selectFilter.
 */
package portfolio.filter.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import feature.mutualfunds.ui.portfolio.filter.FilterValue
import feature.mutualfunds.ui.portfolio.model.MyFundFilterItem
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lumpsum.FolioSelectionViewModel

class FilterFundsViewModel(
    private val fundItemList: ArrayList<MyFundFilterItem>,
    private val selectedSortKey: String?,
    private val selectedSortName: String?,
    private val initialSelections: Map<String, List<String>>?,
    application: Application
) : FolioSelectionViewModel(application) {

    val filterState = MutableLiveData<UiState<FilterAction>>()
    val filterValues = mutableMapOf<String, List<FilterValue>>()
    private val categoryDefaults = mutableMapOf<String, String>()
    var currentFilter = ""
    /**
     * Position in sortData, and so in the sort category's options, of the option matching the
     * saved sort key. It stays 0 when no option matches.
     */
    var sortIndex = 0
    val sortData = arrayListOf<MyFundItem.SortData>()

    init {
        viewModelScope.launch {
            filterState.value = UiState.Idle
            withContext(Dispatchers.Default) {
                fundItemList.forEach { item ->
                    if (item.type.equals("single-selection", true)
                        && item.categoryName?.replace(" ", "").equals("sortby", true)
                    ) {
                        val values = mutableListOf<FilterValue>()
                        item.options?.forEachIndexed { index, option ->
                            val optionName = option.display_name.orEmpty()
                            val optionKey = option.key.orEmpty()
                            val optionType = option.valueType ?: "numeric"
                            val optionCompare = option.compare ?: "desc"

                            // Added for every option, including those without a key, so sortData
                            // positions line up with option positions even though keyless options
                            // get no row.
                            sortData.add(
                                MyFundItem.SortData(
                                    sortKey = optionKey,
                                    sortType = optionCompare,
                                    sortKeyType = optionType,
                                    sortKeyName = optionName
                                )
                            )
                            // Without a saved sort key the first option is the selected one
                            if (index == 0) {
                                if (selectedSortKey.isNullOrEmpty()
                                    || selectedSortKey == optionKey
                                ) {
                                    sortIndex = index
                                }

                                option.key?.let {
                                    values.add(
                                        FilterValue(
                                            optionName,
                                            it,
                                            SelectionMode.SINGLE,
                                            selectedSortKey.isNullOrEmpty()
                                                    || selectedSortKey == optionKey
                                        )
                                    )
                                }
                            } else {
                                // A later option becomes sortIndex when its key matches the saved
                                // key, but it shows as checked only if the display name matches
                                // too. For example, a saved key matching option 2 with a different
                                // saved name sets sortIndex to 2 and leaves option 2 unchecked.
                                if (selectedSortKey == optionKey) {
                                    sortIndex = index
                                }
                                option.key?.let {
                                    values.add(
                                        FilterValue(
                                            optionName,
                                            it,
                                            SelectionMode.SINGLE,
                                            selectedSortKey == optionKey
                                                    && selectedSortName == optionName
                                        )
                                    )
                                }
                            }
                        }
                        filterValues["Sort by"] = values
                    } else {
                        val values = mutableListOf<FilterValue>()
                        val categoryKey = item.categoryName.orEmpty()
                        // A missing or empty option list gives an empty default key, and the
                        // category is then stored under that empty key.
                        val defaultKey = item.options?.getOrNull(0)?.key.orEmpty()
                        val selectionMode = if (item.type.equals("single-selection", true))
                            SelectionMode.SINGLE else SelectionMode.MUTIPLE
                        categoryDefaults[categoryKey] = defaultKey
                        // Options without a display name are skipped. A row is checked when
                        // initialSelections lists its display name under the category's default
                        // key, and compare is ascending only for an exact "asc", otherwise
                        // descending.
                        item.options?.forEach { option ->
                            option.display_name?.let { displayName ->
                                FilterValue(
                                    value = displayName,
                                    key = option.key.orEmpty(),
                                    type = selectionMode,
                                    isChecked = initialSelections?.get(defaultKey)?.contains(displayName) ?: false,
                                    compare = if(option.compare == SortOrder.ASC.compare) SortOrder.ASC else SortOrder.DESC
                                )
                            }?.let { filterValue ->
                                if (!values.contains(filterValue))
                                    // A value equal to one already in the list is added only once.
                                    values.add(filterValue)
                            }
                        }
                        if(values.size > 1)
                            // Rows are ordered by display text, compared case-sensitively.
                            values.sortBy { it.value }
                        filterValues[defaultKey] = values
                    }
                }
            }
            // This runs after the background build has finished, so filterValues is complete
            // before the first list is published.
            selectFilter("Sort by")
        }
    }

    fun selectFilter(filter: String) {
        // The check compares the incoming name with the stored currentFilter, which for categories
        // other than sort holds the first option's key rather than the category name.
        if (filter != currentFilter) {
            currentFilter = if (filter.equals("Sort by", true)) {
                filter
            } else {
                // A category name not seen during init maps to an empty key.
                categoryDefaults[filter].orEmpty()
            }
            // Nothing is published when no list is stored under the resolved key, so filterState
            // keeps its last value.
            if (filterValues[currentFilter] != null) {
                filterState.value = UiState.Success(
                    FilterAction.ChangeList(
                        filterValues[currentFilter] ?: emptyList()
                    )
                )
            }
        }
    }
}
