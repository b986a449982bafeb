/*
 * Loads one page of stocks through the view model's repository and publishes it under
 * KEY_PAGE_DATA, so the config handler appends it to the shown list. isLoading stays true only
 * while the fetch runs.
 */
package app.investments.mystocks

import com.raltanex.core.rest.data.Result

/**
 * These keys tell the config handler what to do with the shown list: cache and fresh data replace
 * it, and page data is appended to it.
 */
const val KEY_CACHE_DATA = "KEY_CACHE_DATA"
const val KEY_FRESH_DATA = "KEY_FRESH_DATA"
const val KEY_PAGE_DATA = "KEY_PAGE_DATA"

suspend fun loadMoreStocks(
    viewModel: TelviZoPortfolioMyStocksViewModel,
    tabId: Int,
    cursor: Int?,
    sortBy: String? = null,
    sortOrder: String? = null
) {
    viewModel.isLoading = true
    val result = viewModel.repository.fetchPagedStocks(
        tabId,
        cursor,
        sortBy,
        sortOrder
    )
    if (result is Result.Success) {
        if (result.data.data != null) {
            result.data.data?.let {
                viewModel.cacheKey = KEY_PAGE_DATA
                viewModel.liveData.value = it
            }
        }
    }
    // Reset after every fetch, so a failure or an empty response does not block later loads.
    viewModel.isLoading = false
}
