/*
 * Loads foreign stock filter options and stores them as Category and Sector groups in
 * selectedFilters. When type is "all" a Sort by group is also built and later selected; for any
 * other type the Category group is selected and any Sort by entry already present is left
 * unchanged. An error result posts a failure state to filterLiveData.
 */
package app.filter

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

private suspend fun FilterStocksViewModel.prepareForeignFilterList() {

    val result = RemoteSource.safeApiCall(true) {
        investmentsRepository.getForeignStockFilters()
    }

    when (result) {
        is Result.Success -> {
            val data = result.data.data
            // Null data leaves selectedFilters untouched and selects nothing.
            data?.let { filterData ->
                if (type == "all")
                    selectedFilters["Sort by"] = buildFilterItems()

                val categoryList = arrayListOf<FilterItem>()
                // Market caps fill the Category group. With nothing saved, the first entry is
                // preselected; otherwise entries whose id was saved are marked.
                filterData.marketCap?.forEachIndexed { index, foreignList ->
                    val item = FilterItem(
                        foreignList.key ?: "",
                        foreignList.id ?: "",
                        SelectionMode.SINGLE,
                        filterMap?.get("Category").isNullOrEmpty().takeIf {
                            it
                        }?.let { index == 0 } ?: run {
                            filterMap?.get("Category")?.contains(foreignList.id ?: "")
                        } ?: false
                    )
                    if (!categoryList.contains(item)) categoryList.add(item)
                }

                val sectorList = arrayListOf<FilterItem>()
                filterData.sectors?.forEach {
                    // Sectors arrive as plain values used for both fields and matched directly
                    // against saved Sector values.
                    val item = FilterItem(
                        it,
                        it,
                        SelectionMode.MULTIPLE,
                        filterMap?.get("Sector")?.contains(it) ?: false
                    )
                    if (!sectorList.contains(item)) sectorList.add(item)
                }


                selectedFilters["Category"] = categoryList
                selectedFilters["Sector"] = sectorList

                // Selection runs only after both groups are stored, so the chosen group is already
                // filled.
                if (type == "all") selectFilter("Sort by")
                else
                    selectFilter("Category")

            }
        }
        is Result.Error -> {
            filterLiveData.value = UiState.Failure(result.error.message)
        }
        else -> r_2.l("Something went wrong. Please try again later.", filterLiveData)
    }

}
