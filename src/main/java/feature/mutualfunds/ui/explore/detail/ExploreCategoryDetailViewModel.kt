/*
 * Drives a mutual fund category list screen: it reads a category deeplink into filter, range, sort
 * and event maps, runs paged fund searches and turns each search result into states on
 * resultState. handleCategoryUrl must run first, because it fills the maps and default filters
 * that searchFunds, applyFilters and cycleSortOption later send. searchFunds builds a
 * SearchFilterData, keeps it for paging and hands it to launchFundSearch, which cancels any
 * running search before it starts FundsListCoroutine. handleSearchResult then merges each page
 * into the shared fund list and emits the header, list and error states. Wishlist links take a
 * separate path through DefaultFundsListCoroutine.
 */
package feature.mutualfunds.ui.explore.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.raltanex.common.investments.model.CategoryDescriptionData
import com.raltanex.core.rest.data.Result
import app.viewutil.AppHelper.Companion.createJob
import caldario.DefaultFundsListCoroutine
import caldario.FundsListCoroutine
import feature.mutualfunds.models.funddetails.ShareData
import feature.mutualfunds.models.mfsearch.EmptyResponse
import feature.mutualfunds.models.mfsearch.FundSearchCategory
import feature.mutualfunds.models.mfsearch.FundSearchFilter
import feature.mutualfunds.models.mfsearch.FundSearchResponse
import feature.mutualfunds.models.mfsearch.FundSearchSort
import feature.mutualfunds.models.mfsearch.SearchFilterData
import feature.mutualfunds.models.mfsearch.SearchFundsData
import feature.mutualfunds.models.mfsearch.SortSubCategory
import feature.mutualfunds.models.mfsearch.SwitchData
import feature.mutualfunds.models.response.GlobalMfSearchEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel
import mutualfunds.explore.filter.AppliedFiltersViewModel
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.ui.parseBooleanOrFalse

class ExploreCategoryDetailViewModel(
    application: Application,
) : FolioSelectionViewModel(application) {

    /**
     * Replaced only by a response that carries a non-empty filter list, so an empty list in a
     * later page keeps the earlier filters.
     */
    var filters: List<FundSearchFilter>? = null
    var sortOptions: List<FundSearchSort>? = null
    var categoryDescriptionData: CategoryDescriptionData? = null
    var shareData: ShareData? = null
    var searchFilterData: SearchFilterData? = null
    var navLink: String? = null
    var isSwitchSearch = false
    var pendingUrl: String? = null

    var source: String? = null
    /**
     * Set from the link's wishlist query parameter. When true, searchFunds skips building a filter
     * request entirely.
     */
    private var isWishlist: Boolean? = null
    var disableYearSelector = false
    /**
     * The sort_key value from the deeplink. applyFilters falls back to it when the applied filters
     * carry no sort key of their own.
     */
    private var defaultSortKey: String? = null
    var sortSubCategories: List<SortSubCategory>? = null
    /**
     * Position in sortSubCategories of the current sort choice. cycleSortOption advances it and
     * applyFilters resets it.
     */
    private var sortIndex: Int = 0
    var sortKey: String? = null
    var selectedYear: Int = 0
    /**
     * Holds the f_ parameters from the link. applyFilters replaces the whole map with defaults
     * merged with the user's choices.
     */
    var filterParams = hashMapOf<String, List<String>>()
    val rangeFilters = linkedMapOf<String, Map<String, String>>()
    /**
     * Sent as the request's sort map. It holds the s_ values from the link and the
     * return_duration_value picked by sort cycling.
     */
    val durationParams = linkedMapOf<String, Any>()
    val eventParams = linkedMapOf<String, String>()
    var isCategorization = true
    /**
     * A copy of the s_ values from the link. applyFilters restores durationParams from it when no
     * sort is applied.
     */
    private val booleanFilters = linkedMapOf<String, Any>()
    /**
     * The link's own f_ filters, which stay as the base beneath every user-applied filter set.
     */
    val defaultFilters = linkedMapOf<String, List<String>>()

    private val searchFunds = arrayListOf<SearchFundsData>()

    /** The funds found so far, in the order the pages came in. */
    val funds: List<SearchFundsData> get() = searchFunds

    /**
     * Declared before resultState because getResultState reads this lazy while resultState is
     * being initialized.
     */
    private val resultStateFlow = lazy { SingleLiveEvent<MFCategorizationViewData>() }
    val resultState = getResultState()
    private val liveDataLazy = lazy { MutableLiveData<Any>() }
    /**
     * Reading value here creates the MutableLiveData as soon as the view model is constructed.
     */
    val liveData: MutableLiveData<Any> = liveDataLazy.value
    /**
     * Cleared when a response says there is no next page. loadNextPage then stops requesting
     * pages.
     */
    private var hasNextPage = true
    private var searchJob: Job? = createJob()


    data class MFCategorizationViewData(
        val showLoader: Boolean = false,
        val errorMessage: String? = null,
        val searchData: FundSearchViewData? = null,
        val categoryDescriptionData: CategoryDescriptionData? = null,
        val isDeeplinkHandled: Boolean? = null,
        val searchHeadingText: String? = null,
        val searchViewEvent: GlobalMfSearchEvent? = null,
        val shareData: ShareData? = null,
    )

    data class FundSearchViewData(
        val totalFundsCount: Int,
        val refreshAllData: Boolean = true,
        val clearList: Boolean = true,
        val emptyResponse: EmptyResponse? = null,
        val categories: List<FundSearchCategory>? = null,
        val hideFilterOption: Boolean? = null,
        val disableYearSelector: Boolean? = false,
        val switchData: SwitchData? = null,
        val eventName: String? = null,
        val eventProps: Map<String, String>? = null,
    )

    data class FundListParentViewData(
        val categoryData: CategoryDescriptionData? = null,
        val shareData: ShareData? = null,
    )

    fun handleSearchResult(
        result: Result<FundSearchResponse>,
        refreshAllData: Boolean,
        clearList: Boolean
    ) {
        when (result) {
            is Result.Success -> {
                val response = result.data
                // A missing nextPage counts as the last page.
                hasNextPage = response.nextPage ?: false
                with(response) {
                    if (refreshAllData) {
                        // With refreshAllData true, the sort options, category header and share
                        // data are rebuilt from this response. With it false, as for later pages,
                        // they keep their earlier values.
                        if (!this.filters.isNullOrEmpty()) {
                            this@ExploreCategoryDetailViewModel.filters = this.filters
                        }
                        sortOptions = this.sort
                        // The first sort option that has sub-categories supplies them. These are
                        // the choices cycleSortOption and applyFilters index into.
                        sortSubCategories = this.sort?.filter { it.sortSubCategories != null }
                            ?.getOrNull(0)?.sortSubCategories

                        // The header is built from the first category the response marks as
                        // selected. If none is selected, every field below is null.
                        val categoryData = response.categories?.filter {
                            it.isSelected == true
                        }?.getOrNull(0)
                        val image = categoryData?.details?.imageUrl
                        val name = categoryData?.details?.name
                        val head1 = categoryData?.details?.heading1Key
                        val key1 = categoryData?.details?.heading1Value
                        val head2 = categoryData?.details?.description
                        val key2 = categoryData?.details?.heading2Key
                        val value = categoryData?.details?.heading2Value
                        val deeplink = categoryData?.details?.searchNavlink?.android
                        val event = categoryData?.details?.eventName
                        // The arguments are positional: the description is passed seventh, after
                        // heading2Key and heading2Value.
                        val categoryDesData =
                            CategoryDescriptionData(
                                image,
                                name,
                                head1,
                                key1,
                                key2,
                                value,
                                head2,
                                deeplink,
                                event
                            )
                        // The description state is emitted only when no description existed
                        // before. Later refreshes update the stored copy without re-emitting it.
                        if (categoryDescriptionData == null)
                            resultState.value = MFCategorizationViewData(
                                categoryDescriptionData = categoryDesData,
                                shareData = response.shareData
                            )

                        this@ExploreCategoryDetailViewModel.shareData = response.shareData
                        categoryDescriptionData = categoryDesData
                    }
                    val data = searchFunds
                    data.apply {
                        // clearList true starts the list over, for example on a new filter.
                        // Otherwise the page's funds are appended after those already held.
                        if (clearList) {
                            this.clear()
                        }
                        response.data?.let {
                            this.addAll(it)
                        }
                    }
                    this@ExploreCategoryDetailViewModel.disableYearSelector = response.disableYearSelector ?: false
                    // The total falls back to 0 when the response has no count.
                    val viewData =
                        FundSearchViewData(
                            totalFundsCount ?: 0,
                            refreshAllData,
                            clearList,
                            emptyResponse,
                            categories,
                            hideSortFilter,
                            response.disableYearSelector,
                            switchData,
                            eventName,
                            eventProps
                        )

                    // Falls back to a fixed heading when the response carries no header text.
                    val searchHeading = roboStp?.headerText ?: "Search a fund"
                    val searchViewEvent = response.searchViewEvent
                    resultState.value = MFCategorizationViewData(
                        searchData = viewData,
                        searchHeadingText = searchHeading,
                        searchViewEvent = searchViewEvent
                    )
                    navLink = roboStp?.navLink
                }
            }
            is Result.Error -> {
                // An error with code 451 leaves resultState untouched, so the screen keeps its
                // current state.
                if (result.error.code == 451) {
                    return
                }

                resultState.value =
                    MFCategorizationViewData(errorMessage = result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                // A success with no body is shown as a generic error.
                resultState.value =
                    MFCategorizationViewData(errorMessage = "Something went wrong. Please try again later.")
            }
            else -> {}
        }
    }

    fun launchFundSearch(
        filterData: SearchFilterData,
        refreshAllData: Boolean = true,
        refreshByApplyFilter: Boolean = false,
        showLoader: Boolean = true
    ) {
        // Cancelling first stops an earlier search coroutine that is still running before the new
        // one starts.
        searchJob?.cancel()
        if (showLoader)
            resultState.value = MFCategorizationViewData(showLoader = true)
        // The job is kept so that loadNextPage can refuse to start while a search is active.
        searchJob = viewModelScope.launch {
            FundsListCoroutine(this@ExploreCategoryDetailViewModel, filterData, refreshAllData, refreshByApplyFilter).run()
        }
    }

    fun applyFilters(appliedFilters: AppliedFiltersViewModel.AppliedFilters) {
        // Defaults go in first, so an applied filter with the same key overrides the link's value.
        // For example, defaults {category=[equity]} with applied {category=[debt], risk=[low]}
        // give {category=[debt], risk=[low]}.
        val filterParams = HashMap<String, List<String>>()
        filterParams.putAll(defaultFilters)
        filterParams.putAll(appliedFilters.filters ?: hashMapOf())
        this.filterParams = filterParams

        durationParams.clear()
        // An applied sort map replaces all duration values. Without one, the link's s_ values come
        // back.
        if (appliedFilters.sort != null)
            durationParams.putAll(appliedFilters.sort)
        else
            durationParams.putAll(booleanFilters)

        // Every sub-category whose name matches is used; if several match, the last one sets
        // sortIndex and the duration value.
        sortSubCategories?.forEachIndexed { index, category ->
            if (category.sortKeyName == appliedFilters.sortKeyName) {
                sortIndex = index
                category.sortKey?.let {
                    durationParams["return_duration_value"] = it
                }
            }
        }
        if (appliedFilters.sortKey != null) {
            sortKey = appliedFilters.sortKey
        } else {
            sortKey = defaultSortKey
            sortIndex = 0
        }

        appliedFilters.sortKeyPosition?.let {
            selectedYear = it
        }

        // The new search replaces the list (clearList is true) but keeps the current header and
        // sort options (refreshAllData is false).
        searchFunds(eventParams, filterParams, source, rangeFilters, durationParams, false, false, true)
    }

    fun cycleSortOption() {
        val size = sortSubCategories?.size ?: 0
        // Wraps around. With three sub-categories and sortIndex 2, the next index is (2 + 1) % 3 =
        // 0. With none, the index stays 0 and no duration value is set.
        val sortIndex = if (size > 0) (sortIndex + 1) % size else 0
        this.sortIndex = sortIndex

        sortSubCategories?.getOrNull(sortIndex)?.sortKey?.let {
            durationParams["return_duration_value"] = it
        }
        searchFunds(eventParams, filterParams, source, rangeFilters, durationParams, false, false, true)
    }

    fun loadNextPage() {
        // Runs only while the server reports more pages and no search is running, so quick
        // repeated scroll calls request a page only once.
        if (hasNextPage && searchJob?.isActive != true) {
            searchFilterData?.let {
                // The page number is raised on the stored SearchFilterData itself. A null page
                // stays null.
                it.page = it.page?.plus(1)
                // With refreshAllData false the header is left as it is. The default clearList
                // behaviour comes from FundsListCoroutine.
                launchFundSearch(it, refreshAllData = false, showLoader = true)
            }
        }
    }

    fun searchFunds(
        eventParams: LinkedHashMap<String, String>?,
        filterParams: HashMap<String, List<String>>,
        source: String?,
        rangeFilters: LinkedHashMap<String, Map<String, String>>,
        durationParams: LinkedHashMap<String, Any>?,
        isCategorized: Boolean,
        refreshAllData: Boolean = true,
        refreshByApplyFilter: Boolean = false
    ) {
        // The wishlist search ignores every filter argument and leaves searchFilterData unchanged,
        // so paging keeps using the previous request.
        if (isWishlist == true) {
            searchJob?.cancel()
            resultState.value = MFCategorizationViewData(showLoader = true)
            searchJob = viewModelScope.launch {
                DefaultFundsListCoroutine(this@ExploreCategoryDetailViewModel, refreshAllData, refreshByApplyFilter).run()
            }
            return
        }

        // Every new search starts at page 1 with 15 funds per page. An empty event map is sent as
        // null rather than as an empty map.
        val filterData = SearchFilterData(
            filterParams,
            page = 1,
            size = 15,
            sort = durationParams,
            showFilters = isCategorized,
            echo = if (eventParams.isNullOrEmpty()) null else eventParams,
            source = source,
            range = rangeFilters
        )
        // Stored so that loadNextPage can reuse the same request with the next page number.
        searchFilterData = filterData
        launchFundSearch(filterData, refreshAllData, refreshByApplyFilter)
    }

    /**
     * The JvmName avoids a clash with the getter Kotlin generates for resultState.
     */
    @JvmName("resultStateEvent") // getResultState() is the JVM getter of resultState
    private fun getResultState(): SingleLiveEvent<MFCategorizationViewData> = resultStateFlow.value

    /**
     * The category and share data of the fund list the user picked, for the screen to show: the
     * liveData the category tabs observe.
     */
    val fundListParentLiveData: MutableLiveData<Any> get() = liveData

    /** Runs a fresh search with the given filter state, categorized as the screen currently is. */
    fun applyFiltersAndSearch(
        eventParams: LinkedHashMap<String, String>?,
        filterParams: HashMap<String, List<String>>,
        source: String?,
        rangeFilters: LinkedHashMap<String, Map<String, String>>,
        durationParams: LinkedHashMap<String, Any>?
    ) = searchFunds(eventParams, filterParams, source, rangeFilters, durationParams, isCategorization)

    fun handleCategoryUrl(url: String?) {
        viewModelScope.launch {
            // A null or unparseable URL is reported as an unhandled deeplink, and none of the maps
            // are touched.
            val validUri: HttpUrl? = url?.toHttpUrlOrNull()
            if (validUri == null || url == null) {
                resultState.value = MFCategorizationViewData(isDeeplinkHandled = false)
                return@launch
            }

            // Only the event map is cleared before parsing. Filter, range and sort values from an
            // earlier link are kept, and new keys overwrite them.
            isSwitchSearch = url.contains("/mutual-fund/switch/search-fund")

            eventParams.clear()

            source = validUri.queryParameter("source") ?: ""

            // A switch-search link without a source parameter gets the source "switch".
            if (source?.isEmpty() == true && url.contains("/mutual-fund/switch/search-fund"))
                source = "switch"

            isWishlist = parseBooleanOrFalse(validUri.queryParameter("wishlist"))

            // Only the source value "categorization" makes later applyFiltersAndSearch calls ask
            // the server for filters.
            isCategorization = "categorization" == source

            val durationMap = durationParams

            // Query parameters are grouped by prefix: f_ filters, r_ ranges, s_ sort/duration values, e_ event properties.
            for (paramName in validUri.queryParameterNames) {
                // The key is the text after the first underscore. For example,
                // f_category=equity,debt gives filterParams["category"] = ["equity", "debt"], and
                // the same entry is also written to defaultFilters.
                if (paramName.startsWith("f_")) {
                    filterParams[paramName.substringAfter("_")] =
                        validUri.queryParameter(paramName)?.split(",") ?: listOf("")

                    defaultFilters[paramName.substringAfter("_")] =
                        validUri.queryParameter(paramName)?.split(",") ?: listOf("")
                }
                // Each comma-separated item is split at its first underscore. For example,
                // r_returns=min_5,max_20 gives rangeFilters["returns"] = {min=5, max=20}.
                if (paramName.startsWith("r_")) {
                    val params = mutableMapOf<String, String>()
                    validUri.queryParameter(paramName)?.split(",")?.forEach { filter ->
                        params[filter.substringBefore("_")] = filter.substringAfter("_")
                    }
                    rangeFilters[paramName.substringAfter("_")] = params
                }
                if (paramName.startsWith("s_")) {
                    // The literal text true or false becomes a Boolean, and any other value is
                    // stored as a string, in both durationParams and booleanFilters.
                    if (validUri.queryParameter(paramName) == "true") {
                        durationMap[paramName.substringAfter("_")] = true
                        booleanFilters[paramName.substringAfter("_")] = true
                    } else if (validUri.queryParameter(paramName) == "false") {
                        durationMap[paramName.substringAfter("_")] = false
                        booleanFilters[paramName.substringAfter("_")] = false
                    } else {
                        durationMap[paramName.substringAfter("_")] =
                            validUri.queryParameter(paramName).toString()
                        booleanFilters[paramName.substringAfter("_")] =
                            validUri.queryParameter(paramName).toString()
                    }
                }
                // e_ parameters are collected as analytics event properties, which searchFunds
                // sends as the echo map.
                if (paramName.startsWith("e_")) {
                    eventParams[paramName.substringAfter("_")] =
                        validUri.queryParameter(paramName) ?: ""
                }
            }

            // An s_sort_key parameter becomes both the current sort key and the default that
            // applyFilters restores.
            if (durationMap.containsKey("sort_key")) {
                sortKey = durationMap["sort_key"]?.toString()
                defaultSortKey = durationMap["sort_key"]?.toString()
            }

            // Reported only after every map is filled, so a search started in response to this
            // state sees the link's values.
            resultState.value = MFCategorizationViewData(isDeeplinkHandled = true)
        }
    }

}
