/*
 * Runs a paged stock search and reports each outcome through the results LiveData as a UiState. A
 * caller sets searchTerm and page, then calls fetchStocks or fetchForeignStocks. Each writes its
 * parameters into the shared queryParams map and launches a coroutine in viewModelScope that first
 * emits Idle. On success it appends the mapped rows to the cumulative stocks list and emits the
 * whole list; it emits Dismiss when page 0 comes back empty, and Failure on error. hasMore tells
 * the caller whether another page may follow. page is never advanced here.
 */
package app.investments.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.ForeignStocksExplore
import app.data.coroutines.IndStocksExplore
import app.investments2.StockMapper
import app.resource.UiState
import com.raltanex.common.investments.explore.list.ExploreStocksEvent
import com.raltanex.common.investments.model.WatchListItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class SearchStocksViewModel(
    val isForeign: Boolean,
    application: Application
) : AndroidViewModel(application) {
    /**
     * The repository is built on first use, at most once per ViewModel, from the application
     * context.
     */
    private val repository: Lazy<CommonRepository> =
        lazy { CommonRepository.getInstance(getApplication()) }
    /**
     * Observed by the UI; every fetch posts Idle first, then at most one Success or Failure.
     */
    val results = MutableLiveData<UiState<ExploreStocksEvent>>()
    /**
     * Rows accumulate across pages and are cleared only when page 0 returns nothing, so rows from
     * an earlier search stay otherwise.
     */
    val stocks = arrayListOf<WatchListItem>()

    /**
     * Zero-based page index, read by both fetch methods; for example, page 2 gives offset 32 here
     * and page number 3 in the foreign call.
     */
    var page = 0
    private val pageSize = 16
    /**
     * True only when the last response held exactly pageSize rows: 16 rows gives true, 10 rows or
     * a null list gives false.
     */
    var hasMore = false
    var searchTerm: String = ""
    /**
     * Shared by both fetch methods, so keys set by one remain in the map when the other runs.
     */
    val queryParams = mutableMapOf<String, Any>()

    val recentSearches = arrayListOf<WatchListItem.RecentSearchData>()

    init {
        // Runs at construction, before any fetch, so saved recent searches are the first thing
        // posted.
        showRecentSearches()
    }

    fun fetchStocks() {
        // offset = page * pageSize, so page 0 asks for rows 0 to 15 and page 1 for rows 16 to 31.
        queryParams["offset"] = page * pageSize
        queryParams["limit"] = pageSize
        queryParams["searchParam"] = searchTerm
        queryParams["type"] = "all"
        queryParams["sortKey"] = "mCap"
        queryParams["sortOrder"] = "desc"

        viewModelScope.launch {
            results.value = UiState.Idle
            val result = RemoteSource.safeApiCall { repository.value.exploreIndStocks(queryParams) }
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // An empty or null list on page 0 means nothing matched, so it emits Dismiss,
                    // clears the rows and stops. On a later page it only ends paging and falls
                    // through to re-emit the rows already held.
                    if (data.data.isNullOrEmpty()) {
                        hasMore = false
                        if (page == 0) {
                            results.value = UiState.Success(ExploreStocksEvent.Dismiss)
                            stocks.clear()
                            return@launch
                        }
                    }
                    // A null list gives false here, because null never equals 16.
                    hasMore = data.data?.size == pageSize
                    val items = ArrayList<WatchListItem>()
                    data.data?.forEach {
                        // Null entries in the response are skipped rather than mapped.
                        if (it != null) {
                            stocks.add(
                                WatchListItem.Data(
                                    StockMapper.fromSearchData(
                                        it, false
                                    )
                                )
                            )
                        }
                    }

                    // items is a new list holding every accumulated row, so the emitted list is a
                    // different instance from stocks.
                    items.addAll(stocks)
                    results.value = UiState.Success(ExploreStocksEvent.StockList(items))
                }
                is Result.Error -> {
                    // On failure, stocks and hasMore keep their previous values.
                    results.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }

    fun fetchForeignStocks() {
        // Foreign search pages are 1-based
        queryParams["page"] = page + 1
        queryParams["limit"] = pageSize
        queryParams["term"] = searchTerm
        viewModelScope.launch {
            results.value = UiState.Idle
            val result =
                RemoteSource.safeApiCall(true) { repository.value.exploreForeignStocks("all", queryParams) }
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // Same empty-result handling as fetchStocks: Dismiss and clear on page 0, fall
                    // through on later pages.
                    if (data.data.isNullOrEmpty()) {
                        hasMore = false
                        if (page == 0) {
                            results.value = UiState.Success(ExploreStocksEvent.Dismiss)
                            stocks.clear()
                            return@launch
                        }
                    }
                    hasMore = data.data?.size == pageSize
                    val items = ArrayList<WatchListItem>()
                    data.data?.forEach {
                        if (it != null) {
                            stocks.add(WatchListItem.Data(StockMapper.fromForeignData(it)))
                        }
                    }

                    // The subtitle shows data.count from the response, not the number of rows
                    // loaded so far, and is placed above the rows.
                    items.add(WatchListItem.Subtitle("${data.count} total stocks"))
                    items.addAll(stocks)
                    results.value = UiState.Success(ExploreStocksEvent.StockList(items))
                }
                is Result.Error -> {
                    results.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Emits a header followed by one row per saved entry. When the list is empty it posts nothing,
     * so results keeps its previous value.
     */
    fun showRecentSearches() {
        if (recentSearches.isNotEmpty()) {
            val items = arrayListOf<WatchListItem>()
            items.add(WatchListItem.RecentSearchHeader)
            recentSearches.forEach {
                items.add(WatchListItem.RecentSearchData(it.name, it.companyCode))
            }
            results.value = UiState.Success(ExploreStocksEvent.StockList(items))
        }
    }
}
