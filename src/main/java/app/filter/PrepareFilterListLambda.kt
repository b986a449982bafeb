/*
 * Loads stock filter options from one of two repository endpoints, chosen by useIndStockUrl, and
 * builds the Sort by, Category, Sector and Day returns groups in selectedFilters. Each option is
 * marked selected when its key is saved in filterMap under the same group name. The Sort by group
 * is then selected, while an error result posts a failure state to filterLiveData.
 */
package app.filter

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

private suspend fun FilterStocksViewModel.prepareFilterList() {

    var result =
        if (useIndStockUrl)
            RemoteSource.safeApiCall {
                investmentsRepository.getIndStockFilters()
            }
        else
            RemoteSource.safeApiCall {
                investmentsRepository.getStockFilters()
            }

    when (result) {
        is Result.Success -> {
            val data = result.data.data
            // A success with null data stores nothing and selects no group.
            data?.let { filterData ->

                val sortByList = buildFilterItems()

                val categoryList = arrayListOf<FilterItem>()
                // Category is single-choice: with no saved Category values only index 0 is
                // preselected, otherwise items whose key is saved are. For keys small, large and
                // saved [large], only large is selected; with nothing saved, small is.
                filterData.category?.forEachIndexed { index, category ->
                    val item = FilterItem(
                        category.value ?: "",
                        category.key ?: "",
                        SelectionMode.SINGLE,
                        filterMap?.get("Category").isNullOrEmpty().takeIf { it }
                            ?.let { index == 0 } ?: run {
                            filterMap?.get("Category")?.contains(category.key ?: "")
                        } ?: false
                    )
                    // Items equal to one already added are skipped, so repeated response entries
                    // appear once.
                    if (!categoryList.contains(item)) categoryList.add(item)
                }

                val dayReturn = arrayListOf<FilterItem>()
                filterData.daysReturns?.forEach {
                    val item = FilterItem(
                        it.value ?: "",
                        it.key ?: "",
                        SelectionMode.MULTIPLE,
                        filterMap?.get("Day returns")?.contains(it.key ?: "") ?: false
                    )
                    if (!dayReturn.contains(item)) dayReturn.add(item)
                }

                val sectorList = arrayListOf<FilterItem>()
                filterData.sectors?.forEach {
                    // A missing sector key falls back to -1, and saved Sector values are matched
                    // against that same fallback.
                    val item = FilterItem(
                        it.value ?: "",
                        it.key ?: -1,
                        SelectionMode.MULTIPLE,
                        filterMap?.get("Sector")?.contains(it.key ?: -1) ?: false
                    )
                    if (!sectorList.contains(item)) sectorList.add(item)
                }

                // Second pass over day returns; entries already in the list are skipped.
                filterData.daysReturns?.let { dayReturnList ->
                    dayReturnList.forEach {
                        val item = FilterItem(
                            it.value ?: "",
                            it.key ?: "",
                            SelectionMode.MULTIPLE,
                            filterMap?.get("Day returns")?.contains(it.key ?: "") ?: false
                        )
                        if (!dayReturn.contains(item)) dayReturn.add(item)
                    }
                }

                // These group names are also the filterMap lookup keys, so both must stay in step.
                selectedFilters["Sort by"] = sortByList
                selectedFilters["Category"] = categoryList
                selectedFilters["Sector"] = sectorList
                selectedFilters["Day returns"] = dayReturn

                selectFilter("Sort by")

            }
        }
        is Result.Error -> {
            filterLiveData.value = UiState.Failure(result.error.message)
        }
        else -> r_2.l("Something went wrong. Please try again later.", filterLiveData)
    }
}
