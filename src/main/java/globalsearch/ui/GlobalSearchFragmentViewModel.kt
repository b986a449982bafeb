/*
 * Loads paged global search results through the repository and turns each server section into
 * GlobalSearchItem rows for the fragment. fetchSearchResults sends requestParams with the current
 * offset, publishes the raw response and starts the dynamic follow-up load. It then rebuilds or
 * extends the shared items list and posts a copy to results. Paging state lives in pageOffset,
 * hasMore and replaceResults: callers set them between calls, and the success branch updates them.
 * Failures go to status, CTA answers to widgetCta and broadcasts to snackbar, each through a
 * helper coroutine class that receives this ViewModel.
 */
package globalsearch.ui

import app.actions.PageBroadcastEvents
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categorycard.CategoryCardViewHolder
import com.raltanex.common.model.widget.CommonWidgetCtaApiData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import globalsearch.models.BubbleButtonData
import globalsearch.models.GlobalSearchResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.resource.UiState
import app.globalsearch.GlobalSearchRepository
import app.globalsearch2.FetchBroadcastEventsCoroutine
import app.globalsearch2.GetSearchResultsDynamicCoroutine
import app.globalsearch2.HandleCtaCoroutine
import com.raltanex.common.model.CtaDetails

/**
 * Reads its launch arguments lazily from the Bundle; a null Bundle makes every argument null, or
 * its default where one is given.
 */
class GlobalSearchFragmentViewModel(
    val repository: GlobalSearchRepository,
    private val arguments: Bundle?
) : ViewModel() {
    /**
     * These four are Lazy objects rather than delegated properties, so readers must go through
     * .value, and the Bundle is read on the first such access.
     */
    val paramName = lazy { arguments?.getString("param_name") }
    val queryParams = lazy {
        // Falls back to a new empty map when the key is missing or the stored value is not a
        // HashMap, so .value is never null.
        arguments?.getSerializable("query_params") as? HashMap<String, Any> ?: hashMapOf()
    }
    val sourceName = lazy { arguments?.getString("source_name") }
    val version = lazy { arguments?.getString("version") }
    /**
     * Defaults to "global_search" when absent, and is passed to every getGlobalSearch call.
     */
    private val pageName by lazy { arguments?.getString("page_name") ?: "global_search" }

    // Tab-based architecture fields
    private val tabEndpoint by lazy { arguments?.getString("tab_endpoint") }
    /**
     * Public, unlike tabEndpoint, with the same lazy read on first access, so code outside this
     * class can reach it.
     */
    val tabBroadcasts by lazy { arguments?.getString("tab_broadcasts") }

    /**
     * Carries only request-level state: Idle when a request starts, and Failure on an error or
     * empty reply; successful pages arrive on results instead.
     */
    private val mutableStatus = MutableLiveData<UiState<List<GlobalSearchItem>>>()
    val status: LiveData<UiState<List<GlobalSearchItem>>> = mutableStatus

    /**
     * Receives a fresh copy of items after every successful page; it is public and mutable, so
     * code outside this class can post to it as well.
     */
    val mutableResults = MutableLiveData<UiState<List<GlobalSearchItem>>>()
    val results: LiveData<UiState<List<GlobalSearchItem>>> = mutableResults

    /**
     * Written by the CTA path that handleCta starts; widgetCta is the read-only view of it.
     */
    val ctaResponse = MutableLiveData<UiState<CommonWidgetCtaApiData>>()
    val widgetCta: LiveData<UiState<CommonWidgetCtaApiData>> = ctaResponse

    /**
     * Holds the whole latest GlobalSearchResponse. It is set before items are rebuilt, so
     * observers see it ahead of the matching results update.
     */
    private val mutableResponse = MutableLiveData<UiState<GlobalSearchResponse>>()
    val response: LiveData<UiState<GlobalSearchResponse>> = mutableResponse

    val mutableSnackbar = MutableLiveData<PageBroadcastEvents>()
    val snackbar: LiveData<PageBroadcastEvents> = mutableSnackbar

    /**
     * Query sent with every request. Insertion order is kept, and the "offset" entry is
     * overwritten from pageOffset before each call.
     */
    val requestParams: LinkedHashMap<String, Any> = linkedMapOf()
    /**
     * Accumulates rows across pages; it is cleared only when a successful reply arrives with
     * replaceResults set.
     */
    val items: ArrayList<GlobalSearchItem> = arrayListOf()

    /**
     * Tracks the in-flight request so fetchSearchResults can drop calls made while one is running.
     */
    private var currentSearchJob: Job? = null
    /**
     * Read on each successful reply and never reset here, so it stays in force for later pages
     * until a caller changes it.
     */
    var replaceResults: Boolean = false
    /**
     * Offset for the next request; the success branch sets it from the reply and resets it to 0
     * once the server reports completion.
     */
    var pageOffset: Int = 0
    /**
     * Starts true; after a successful reply it is true only when searchResults.isCompleted is
     * explicitly false.
     */
    var hasMore: Boolean = true
    /**
     * Set true as each request starts. It ends true after a successful reply and false after an
     * error or no-content reply.
     */
    var isIdle: Boolean = true

    val mutex = Mutex()

    fun fetchSearchResults() {
        // A null job or a finished or cancelled one passes; a call made while a request is still
        // active is ignored, not queued.
        if (currentSearchJob?.isActive != true) {
            this.isIdle = true
            // Sends the offset left by the previous reply, or 0 on the first call.
            this.requestParams["offset"] = pageOffset
            mutableStatus.value = UiState.Idle
            currentSearchJob = viewModelScope.launch {
                // Each Result case the call can return is handled in one of the three branches
                // below.
                when (val response = RemoteSource.safeApiCall {
                    repository.getGlobalSearch(
                        pageName,
                        tabEndpoint,
                        this@GlobalSearchFragmentViewModel.requestParams
                    )
                }) {
                    is Result.Success -> {
                        this@GlobalSearchFragmentViewModel.isIdle = false
                        val dataResponse = response.data
                        mutableResponse.value = UiState.Success(dataResponse)
                        isIdle = true
                        // Stores the offset that was just used, because pageOffset is only updated
                        // from the reply a few lines down; the next fetchSearchResults call
                        // overwrites it again.
                        requestParams["offset"] = pageOffset

                        // Runs in its own coroutine, once for every successful page, so the
                        // parsing below does not wait on the dynamic load.
                        viewModelScope.launch {
                            fetchDynamicResults()
                        }
                        val fragmentData = dataResponse?.data

                        // Drop previously loaded items when replaceResults is true
                        if (replaceResults) {
                            // With replaceResults false, the new page's rows are appended after
                            // the earlier ones, which is how paging accumulates.
                            items.clear()
                        }

                        hasMore = fragmentData?.searchResults?.isCompleted == false
                        // Example: isCompleted false with offset 20 gives hasMore true and
                        // pageOffset 20, so the next call asks from 20. isCompleted true or null
                        // gives hasMore false and pageOffset 0, and a missing offset while still
                        // incomplete also gives 0.
                        pageOffset =
                            if (hasMore) fragmentData?.searchResults?.offset ?: 0 else 0

                        // Each section maps by viewType to zero or more rows; null sections and
                        // view types not listed below add nothing.
                        fragmentData?.searchResults?.data?.forEachIndexed { _, item ->
                            when (item?.viewType) {
                                "header" -> {
                                    // Only the first data entry is used. A header is added even
                                    // when data is null or empty, and then has empty text.
                                    val data = item.data?.getOrNull(0)
                                    items.add(
                                        GlobalSearchItem.SubtitleItem(
                                            text = data?.title ?: "",
                                            cta = data?.cta,
                                            endCta = data?.endCta,
                                            title1 = data?.title1
                                        )
                                    )
                                }

                                "zero_state" -> {
                                    // Unlike header, a zero state is skipped when data is null,
                                    // but an empty list still adds an item with all fields null.
                                    if (item.data != null) {
                                        val data = item.data?.getOrNull(0)
                                        items.add(
                                            GlobalSearchItem.ZeroStateItem(
                                                logo1 = data?.logo1,
                                                title1 = data?.title1,
                                                title2 = data?.title2,
                                                endCta = data?.endCta
                                            )
                                        )
                                    }
                                }

                                "result" -> {
                                    // One card per data entry, null entries included, which yield
                                    // a card of defaults. The flags are strict: bookmarked needs
                                    // isBookmarked true, and showBookmark needs bookmarkDisabled
                                    // exactly false, so a missing value hides the bookmark.
                                    item.data?.forEach { data ->
                                        items.add(
                                            GlobalSearchItem.FundsCard(
                                                itemType = data?.itemType
                                                    ?: "FUND_CARD",
                                                endCta2 = data?.endCta2,
                                                id = data?.id ?: "",
                                                isDynamic = data?.isDynamic ?: false,
                                                watchlistId = data?.watchListId,
                                                name = data?.title ?: "",
                                                logo = data?.icon?.png ?: "",
                                                bookmarked = data?.isBookmarked == true,
                                                navlink = data?.navLink ?: "",
                                                percentChange = data?.meta?.perChangeString ?: "",
                                                currentValue = data?.meta?.livePrice ?: "",
                                                holding = data?.quantity ?: 0f,
                                                type = data?.description ?: "",
                                                hasMeta = data?.meta?.hasMeta == true,
                                                trendColor = data?.meta?.perChangeColor ?: "",
                                                trendImage = data?.meta?.trendIcon ?: "",
                                                showBookmark = data?.bookmarkDisabled == false,
                                                event = data?.events,
                                                holdingIcon = data?.briefcaseIcon ?: "",
                                                iconTag = data?.iconTag ?: "",
                                                cta = data?.cta,
                                                isNewResponse = true,
                                                cornerRadius = data?.cornerRadius,
                                                margin = data?.margin,
                                                cardCta = data?.cardCta,
                                                showDivider = data?.showDivider,
                                                title1 = data?.title1,
                                                title2 = data?.title2,
                                                title3 = data?.title3,
                                                title4 = data?.title4,
                                                title5 = data?.title5,
                                                title6 = data?.title6,
                                                title7 = data?.title7,
                                                logo1 = data?.logo1,
                                                logo2 = data?.logo2,
                                                logo3 = data?.logo3,
                                                logo4 = data?.logo4,
                                                logo5 = data?.logo5,
                                                logo6 = data?.logo6,
                                                meta = data?.meta,
                                                bookMarkData = data?.bookMarkData,
                                                iconAction = data?.iconAction
                                            )
                                        )
                                    }
                                }

                                "grid_background_card" -> {
                                    // A missing column count defaults to 3, matching the plain
                                    // grid branch.
                                    val columnCount = item.columnCount ?: 3
                                    val gridCards =
                                        arrayListOf<GlobalSearchItem.GridBackgroundCardData>()
                                    item.data?.forEach { data ->
                                        gridCards.add(
                                            GlobalSearchItem.GridBackgroundCardData(
                                                id = data?.id ?: "",
                                                title = data?.title ?: "",
                                                title1 = data?.title1,
                                                title2 = data?.title2,
                                                logo1 = data?.logo1,
                                                logo3 = data?.logo3,
                                                cardCta = data?.cardCta,
                                                icon = data?.icon?.png ?: "",
                                                link = data?.navLink ?: "",
                                                event = data?.events,
                                                borderColor = data?.borderColor,
                                                bgColor = data?.bgColor
                                            )
                                        )
                                    }
                                    // All cards of the section go into a single row, styled with
                                    // the section-level corner radius and colors.
                                    val cardList = GlobalSearchItem.GridBackgroundCardList(
                                        grid = columnCount,
                                        cardCornerRadius = item.gridCornerRadius,
                                        backgroundColor = item.bgColor,
                                        borderColor = item.borderColor,
                                        list = gridCards
                                    )
                                    items.add(GlobalSearchItem.GridBackgroundItem(cardList))
                                }

                                "grid" -> {
                                    // Same mapping as grid_background_card minus the per-card
                                    // colors, wrapped in CategoryCardList for the category card
                                    // holder.
                                    val columnCount = item.columnCount ?: 3
                                    val gridCards = arrayListOf<CategoryCardViewHolder.CategoryCardData>()
                                    item.data?.forEach { data ->
                                        gridCards.add(
                                            CategoryCardViewHolder.CategoryCardData(
                                                id = data?.id ?: "",
                                                title = data?.title ?: "",
                                                title1 = data?.title1,
                                                title2 = data?.title2,
                                                logo1 = data?.logo1,
                                                logo3 = data?.logo3,
                                                cardCta = data?.cardCta,
                                                icon = data?.icon?.png ?: "",
                                                link = data?.navLink ?: "",
                                                event = data?.events
                                            )
                                        )
                                    }
                                    val cardList =
                                        CategoryCardViewHolder.CategoryCardList(grid = columnCount, list = gridCards)
                                    items.add(GlobalSearchItem.GridItem(cardList))
                                }

                                "bubble_horizontal_list" -> {
                                    val collectedBubbleButtonData: MutableList<BubbleButtonData> =
                                        mutableListOf<BubbleButtonData>()
                                    // Flattens every row of dataRows into one list, dropping null
                                    // rows and null buttons, so row boundaries are lost; for
                                    // example, rows [[a, null], null, [b]] give [a, b].
                                    item.dataRows?.forEach { dataRow ->
                                        dataRow?.forEach { data ->
                                            if (data != null) {
                                                collectedBubbleButtonData.add(data)
                                            }
                                        }
                                    }
                                    // Added even when nothing was collected, which gives a row
                                    // with an empty list.
                                    items.add(
                                        GlobalSearchItem.TorvaTraItem(
                                            collectedBubbleButtonData
                                        )
                                    )
                                }
                            }
                        }
                        

                        // Always create a new instance to trigger LiveData update
                        val newList = ArrayList(items)
                        // Later pages keep mutating items itself, so observers get a snapshot
                        // here, and each post is a new instance distinct from the previous one.
                        mutableResults.value = UiState.Success(newList)
                    }

                    is Result.Error -> {
                        // pageOffset and items stay as they were, so calling fetchSearchResults
                        // again retries the same offset.
                        this@GlobalSearchFragmentViewModel.isIdle = false
                        mutableStatus.value = UiState.Failure(response.error.message)
                    }

                    is Result.SuccessWithNoContent -> {
                        this@GlobalSearchFragmentViewModel.isIdle = false
                        // A reply with no body counts as a failure here and gets a fixed
                        // user-facing message.
                        mutableStatus.value =
                            UiState.Failure("Something went wrong. Please try again later.")
                    }
                }
            }
        }
    }

    /** The dynamic part of the results (live prices and such), loaded after each page. */
    suspend fun fetchDynamicResults() = GetSearchResultsDynamicCoroutine(this)()

    /** Posts the broadcasts named by the tab_broadcasts argument to snackbar. */
    fun sendTabBroadcasts() = FetchBroadcastEventsCoroutine(this)()

    /** Runs a CTA's request; its answer goes to ctaResponse (widgetCta). */
    fun handleCta(details: CtaDetails?) {
        // Each call launches its own coroutine in viewModelScope, which cancels it when the
        // ViewModel is cleared. Unlike search requests, overlapping calls are not dropped.
        viewModelScope.launch { HandleCtaCoroutine(this@GlobalSearchFragmentViewModel, details)() }
    }

}
