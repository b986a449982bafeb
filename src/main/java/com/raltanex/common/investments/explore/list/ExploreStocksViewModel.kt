/*
 * Loads a paged stock list for an explore screen and publishes each outcome through stateLiveData
 * as a UiState event. The constructor starts the first load, using the foreign endpoint when
 * isForeign is set and the domestic or category endpoint otherwise. Each fetch writes paging, sort
 * and filter values into the shared queryParams map and then launches the call in viewModelScope.
 * Every page is appended to items, and each success emits a new list made of a count subtitle
 * followed by all items gathered so far. pageIndex is never advanced here, so a caller must change
 * it before fetching the next page.
 */
package com.raltanex.common.investments.explore.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.investments2.StockMapper
import app.resource.UiState
import app.ui.AnalyticsTracker
import com.raltanex.common.investments.model.WatchListItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * type sets the request's type or category and also picks the default sort, while isCategory
 * switches calls to exploreIndStocks with item-offset paging.
 */
class ExploreStocksViewModel (
    private val type: String,
    val isForeign: Boolean,
    application: Application,
    private val isCategory: Boolean
): AndroidViewModel(application) {

    /**
     * Lazy, so the repository is first obtained by the fetch that init starts.
     */
    private val repository: CommonRepository by lazy { CommonRepository.getInstance(getApplication()) }
    val stateLiveData = MutableLiveData<UiState<ExploreStocksEvent>>()
    /**
     * Zero-based: the foreign call sends pageIndex + 1, the plain call sends pageIndex, and the
     * category call sends pageIndex * pageSize.
     */
    var pageIndex: Int = 0
    /**
     * Accumulates across pages and is cleared only when page 0 comes back empty, so fetching page
     * 0 again adds its rows after those already held.
     */
    val items: ArrayList<WatchListItem> = arrayListOf()
    private val pageSize: Int = 12
    /**
     * Shared by both fetch paths and kept between calls, so each fetch overwrites only the keys it
     * sets.
     */
    val queryParams = mutableMapOf<String, Any>()
    /**
     * Becomes true only when a page returns exactly pageSize rows.
     */
    var hasMore: Boolean = true
    /**
     * Keyed by filter labels ("Sort by", "Category", "Sector", "Day returns") that the populate
     * methods translate into query keys.
     */
    var filters: HashMap<String, List<Any>>? = null

    init {
        if (isForeign)
            fetchForeignStocks()
        else
            fetchStocks()
    }

    /**
     * Default sort per type; for example top_loser_stock sorts change ascending so the largest
     * falls come first, and unknown types sort by mCap descending.
     */
    private fun applySortOrder() {
        when (type) {
            "top_loser_stock" -> {
                queryParams["sortKey"] = "change"
                queryParams["sortOrder"] = "asc"
            }
            "top_gainer_stock" -> {
                queryParams["sortKey"] = "change"
                queryParams["sortOrder"] = "desc"
            }
            "most_active_stock" -> {
                queryParams["sortKey"] = "volume"
                queryParams["sortOrder"] = "desc"
            }
            else -> {
                queryParams["sortKey"] = "mCap"
                queryParams["sortOrder"] = "desc"
            }
        }
    }

    fun fetchForeignStocks() {
        // The foreign endpoint counts pages from one, so pageIndex 0 requests page 1.
        queryParams["page"] = pageIndex + 1
        queryParams["limit"] = pageSize

        populateForeignFilters()
        viewModelScope.launch {
            stateLiveData.value = UiState.Idle

            val result = RemoteSource.safeApiCall(true) {
                repository.exploreForeignStocks(type, queryParams)
            }
            if (result is Result.Success) {

                result.data.run {
                    AnalyticsTracker.trackEvent(getApplication(), pageEventName ?: "", pageEventProps?.toMutableMap())
                    // An empty first page emits Dismiss and stops; an empty later page falls
                    // through and republishes the current list with hasMore false.
                    if (data.isNullOrEmpty()) {
                        hasMore = false

                        if (pageIndex == 0) {
                            stateLiveData.value = UiState.Success(ExploreStocksEvent.Dismiss)
                            items.clear()
                            return@launch
                        }
                    }

                    // With pageSize 12, 12 rows leave hasMore true, while 7 rows or null data set
                    // it false.
                    hasMore = data?.size == pageSize

                    // A new list is built on each success so observers receive the subtitle
                    // followed by every accumulated item.
                    val userStockList = arrayListOf<WatchListItem>()

                    data?.forEach {
                        if (it != null)
                            items.add(WatchListItem.Data(StockMapper.fromForeignData(it)))
                    }

                    userStockList.add(WatchListItem.Subtitle("$count total stocks"))
                    userStockList.addAll(items)

                    stateLiveData.value = UiState.Success(ExploreStocksEvent.StockList(userStockList))
                }
            }
            else if (result is Result.Error) {
                stateLiveData.value = UiState.Failure(result.error.message)
            }
        }
    }

    /**
     * Sort keys are written only when type is "all" and use snake_case names, unlike
     * populateFilters.
     */
    private fun populateForeignFilters() {
        filters.let {
            if (it.isNullOrEmpty()) {
                if (type == "all") {
                    queryParams["sort_key"] = "mcap"
                    queryParams["sort_order"] = "desc"
                }
            } else {
                if (type == "all") {
                    if (it.containsKey("Sort by")) {
                        // Expects a "key:order" value; for example "Change:asc" gives sort_key
                        // "change" and sort_order "asc".
                        val sort = (it["Sort by"]?.firstOrNull() ?: "") as String
                        queryParams["sort_key"] = sort.split(":")[0].lowercase()
                        queryParams["sort_order"] = sort.split(":")[1]
                    } else {
                        queryParams["sort_key"] = "mcap"
                        queryParams["sort_order"] = "desc"
                    }
                }
                if (it.containsKey("Category")) {
                    val category = it["Category"]?.firstOrNull() ?: ""
                    queryParams["market_cap"] = category
                }
                if (it.containsKey("Sector")) {
                    val sector = it["Sector"] ?: listOf()
                    // Several sectors are sent as one value, e.g. [IT, Banks] becomes "IT,Banks".
                    queryParams["sectors"] = sector.joinToString(",")
                }
            }
        }
    }

    fun fetchStocks() {
        queryParams["offset"] = pageIndex
        queryParams["limit"] = pageSize
        queryParams["type"] = type

        // Category listings page by item offset instead of page index
        if (isCategory) {
            queryParams["category"] = type
            // With pageSize 12, pageIndex 2 becomes offset 24 for category listings.
            queryParams["offset"] = pageIndex * pageSize
        }

        populateFilters()
        viewModelScope.launch {
            stateLiveData.value = UiState.Idle
            // isCategory picks exploreIndStocks; other listings use exploreStocks.
            val result = if (!isCategory) {
                RemoteSource.safeApiCall {
                    repository.exploreStocks(queryParams)
                }
            } else {
                RemoteSource.safeApiCall {
                    repository.exploreIndStocks(queryParams)
                }
            }

            if (result is Result.Success) {

                result.data.run {
                    if (this.data.isNullOrEmpty()) {
                        hasMore = false

                        if (pageIndex == 0) {
                            stateLiveData.value = UiState.Success(ExploreStocksEvent.Dismiss)
                            items.clear()
                            return@launch
                        }
                    }

                    hasMore = this.data?.size == pageSize

                    val userStockList = arrayListOf<WatchListItem>()

                    this.data?.forEach {
                        if (it != null)
                            items.add(WatchListItem.Data(StockMapper.fromSearchData(it, isForeign)))
                    }

                    userStockList.add(WatchListItem.Subtitle("$count total stocks"))
                    userStockList.addAll(items)

                    stateLiveData.value = UiState.Success(ExploreStocksEvent.StockList(userStockList))
                }
            }
            else if (result is Result.Error) {
                stateLiveData.value = UiState.Failure(result.error.message)
            }
        }
    }

    private fun populateFilters() {
        filters.let {
            if (it.isNullOrEmpty()) {
                applySortOrder()
            } else {
                if (it.containsKey("Sort by")) {
                    val sort = (it["Sort by"]?.firstOrNull() ?: "") as String
                    // Unlike the foreign path, the key keeps its case.
                    queryParams["sortKey"] = sort.split(":")[0]
                    queryParams["sortOrder"] = sort.split(":")[1]
                } else
                    applySortOrder()
                // In category mode "category" already holds type, so the filter goes to marketCap
                // instead of overwriting it.
                if (it.containsKey("Category")) {
                    val category = it["Category"]?.firstOrNull() ?: ""
                    if (isCategory)
                        queryParams["marketCap"] = category
                    else
                        queryParams["category"] = category
                }
                if (it.containsKey("Sector")) {
                    val sector = it["Sector"] ?: listOf()
                    queryParams["sectors"] = sector.joinToString(",")
                }
                // The same day-returns filter is sent as dayChange to the category endpoint and as
                // dayReturns otherwise.
                if (it.containsKey("Day returns")) {
                    val dayReturns = it["Day returns"] ?: listOf()
                    if (isCategory)
                        queryParams["dayChange"] = dayReturns.joinToString(",")
                    else
                        queryParams["dayReturns"] = dayReturns.joinToString(",")
                }
            }
        }
    }

    @JvmName("storeFilters") // the property's own setter has the JVM name setFilters
    fun setFilters(filters: HashMap<String, List<Any>>?) {
        this.filters = filters
    }

    /**
     * Emits the current filters, which may be null, so a filter screen can be opened with them.
     */
    fun postFilters() {
        stateLiveData.value = UiState.Success(ExploreStocksEvent.FilterList(filters))
    }
}
