/*
 * Drives a stocks portfolio screen by turning repository results into UiState values, each on its
 * own LiveData stream that the UI observes. On creation it asks for the sync status and the
 * dynamic summary cards; only a "complete" status goes on to load the first trades page and the
 * holdings, and a successful holdings load requests the cards again. Holdings reach the stock list
 * through a forever-observer on syncState, so the list waits while sync is reported in progress.
 * Trades are paged with pageNumber and pageSize, performance graph data is loaded on demand, and
 * reset clears the streams and repeats the start-up requests.
 */
package app.portfolio.analysis

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.jallelio.InfoCard
import app.livedata.SingleLiveEvent
import app.portfolio.analysis.PortfolioAnalysisState.ClearCards
import app.portfolio.analysis.StocksPortfolioViewModel.GraphState.EmptyGraph
import app.portfolio.analysis.StocksPortfolioViewModel.GraphState.GraphData
import app.portfolio.analysis.StocksPortfolioViewModel.PerformanceState.EmptyPerformance
import app.portfolio.analysis.StocksPortfolioViewModel.PerformanceState.PerformanceGraph
import app.portfolio.analysis.StocksPortfolioViewModel.StockListState.EmptyStocks
import app.portfolio.analysis.StocksPortfolioViewModel.StockListState.StockData
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.HideProgress
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.Masthead
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.NoData
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.NotOnboarded
import app.portfolio.analysis.StocksPortfolioViewModel.SyncState.SyncProgress
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState.IdleState
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState.LatestTrade
import app.portfolio.analysis.StocksPortfolioViewModel.TradeListState.LoadingState
import app.resource.UiState
import app.viewmodel.ServiceViewModel
import utils.DateUtils
import chart.ChartStyler
import com.raltanex.common.investments.model.PortfolioDynamicCardsResponse
import com.raltanex.common.investments.model.Stock
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.RenvemexSyncStatusResponse
import feature.stocks.models.response.PortfolioStocksResponse
import feature.stocks.models.response.PortfolioTradesListResponse
import feature.stocks.models.response.StocksGraphResponse
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import feature.stocks.ui.portfolio.domestic.models.StocksListItem
import feature.stocks.ui.portfolio.domestic.models.Trade
import feature.stocks.ui.portfolio.domestic.models.TradeListItem
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar

/**
 * Every LiveData write happens either in a public or private method called on the caller's thread
 * or inside a viewModelScope coroutine, which runs on the main dispatcher as LiveData.value
 * assignments require.
 */
class StocksPortfolioViewModel(application: Application) : ServiceViewModel(application) {

    /**
     * A getter, so config is read again on each repository call rather than captured once at
     * construction.
     */
    private val raltanexRepository get() = config

    val progressEvent = SingleLiveEvent<Boolean>()
    val mutablePrimaryCta = MutableLiveData<Cta>()
    val primaryCtaData : LiveData<Cta> = mutablePrimaryCta

    /**
     * Last successful sync-status response; handleWelneZo reads its footer CTA for the analytics
     * event name and the navigation target.
     */
    var syncStatusResponse: RenvemexSyncStatusResponse? = null
    /**
     * Set only in the "complete" branch of getRenvemexSyncStatus.
     */
    var isSyncComplete = false
    /**
     * Filled by handleWelneZo for "add_pan_bottomsheet" CTAs and for navlink CTAs whose Android
     * link contains "showStocksBottomsheet".
     */
    var primaryCta : Cta? = null
    /**
     * Guard for fetchTradesData so only one init-time trades request runs at a time.
     */
    var isFetching = false

    var dynamicCardsResponse: PortfolioDynamicCardsResponse? = null
    var stocksResponse: PortfolioStocksResponse? = null
    /**
     * Taken from the holdings response; its totalCurrentValue decides whether an empty first
     * trades page shows an empty card, and its inceptionDate decides whether a performance graph
     * is posted.
     */
    var overallSummary : PortfolioStocksResponse.Data.OverallSummary?  = null
    /**
     * True only after a performance response with at least 5 stock points, false after a shorter
     * or empty one.
     */
    private var hasEnoughGraphData = false
    /**
     * Date style 2 is DateFormat.MEDIUM, paired with a SHORT time style.
     */
    val dateTimeFormat: DateFormat? = DateFormat.getDateTimeInstance(2, DateFormat.SHORT)

    /**
     * Receives ClearCards on each successful cards response, before DynamicInfoCardsLoader is run
     * with this view model.
     */
    val mutableSummaryState = MutableLiveData<UiState<PortfolioAnalysisState>>()
    val summaryState: LiveData<UiState<PortfolioAnalysisState>> = mutableSummaryState

    val mutableStockListState = MutableLiveData<UiState<StockListState>>()
    val stockListState: LiveData<UiState<StockListState>> = mutableStockListState

    private val mutableTradeListState = MutableLiveData<UiState<TradeListState>>()
    val tradeListState: LiveData<UiState<TradeListState>> = mutableTradeListState

    val mutablePerformanceState = MutableLiveData<UiState<PerformanceState>>()
    val performanceState: LiveData<UiState<PerformanceState>> = mutablePerformanceState

    val mutableGraphState = MutableLiveData<UiState<GraphState>>()
    val graphState: LiveData<UiState<GraphState>> = mutableGraphState

    val mutableSyncState = MutableLiveData<UiState<SyncState>>()
    val syncState: LiveData<UiState<SyncState>> = mutableSyncState

    val mutableNavigationEvent = SingleLiveEvent<UiState<String>>()
    val navigationEvent = mutableNavigationEvent

    val mutableAnalyticsEvent = SingleLiveEvent<StocksPortfolioEvent>()
    val analyticsEvent = mutableAnalyticsEvent

    /**
     * True while the observed sync state is SyncProgress; set false when a stock list outcome is
     * published, on "not_onboarded", and by reset.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    /**
     * Passed, together with query, to getPortfolioStocks on every holdings load.
     */
    var exchange = "N"
    /**
     * True when the last trades page held exactly pageSize rows: 12 rows gives true, 7 rows or a
     * null list gives false.
     */
    var hasMorePages: Boolean = true
    private val pageSize = 12
    /**
     * One-based trades page index; this class only sets it, back to 1, when getPortfolioTradeList
     * is called with isRefresh.
     */
    var pageNumber: Int = 1
    /**
     * Set true when getPortfolioTradeList starts and cleared when its response or an error
     * arrives; the fetchTradesData error branch clears it as well.
     */
    private var isTradeListFetching = true
    /**
     * Kept so the forever-observer from the previous holdings load can be removed before a new one
     * is added, and again in onCleared.
     */
    private var syncStatusObserver: Observer<UiState<SyncState>>? = null

    /**
     * Search text passed to getPortfolioStocks.
     */
    var query = ""
    /** Set when the screen is reopened from the add-stock flow, so loading refreshes once. */
    var comeFromAddMoreStockFlow = false
    /** Number of analysis screens open over this one; refreshes happen only at 0. */
    var activeAnalytics = 0
    /**
     * Fires true after every successful holdings load, before the dynamic cards are requested
     * again.
     */
    val refreshEvent = SingleLiveEvent<Boolean>()

    val trades = arrayListOf<TradeListItem>()

    /**
     * Both calls only launch coroutines, so the two requests run concurrently and either may
     * finish first.
     */
    init {
        getRenvemexSyncStatus()
        getPortfolioDynamicCards()
    }

    /**
     * Called at start-up, after each successful holdings load and from reset, so the cards are
     * requested at least twice when sync is complete.
     */
    fun getPortfolioDynamicCards() {
        viewModelScope.launch {
            when(val result = raltanexRepository.getPortfolioDynamicCards()) {
                is Result.Success -> {
                    dynamicCardsResponse = result.data
                    // Posted before the loader runs, so observers see ClearCards ahead of anything
                    // the loader does with this view model.
                    mutableSummaryState.value = UiState.Success(ClearCards)
                    populateDynamicPortfolioSummary()
                }
                is Result.SuccessWithNoContent -> {}
                is Result.Error -> {
                    // A failed cards request posts the error message; SuccessWithNoContent leaves
                    // summaryState as it was.
                    mutableSummaryState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Maps the sync status string to a SyncState; only "complete" triggers further data loading.
     */
    private fun getRenvemexSyncStatus() {
        viewModelScope.launch {
            when(val result = raltanexRepository.getRenveMexSyncStatus()) {
                is Result.Success -> {
                    syncStatusResponse = (result.data as RenvemexSyncStatusResponse)
                    val syncState = syncStatusResponse?.status
                    val mastHeadData = syncStatusResponse?.data?.mastHead
                    val contentData = syncStatusResponse?.data?.contentData
                    val footerData = syncStatusResponse?.data?.footerSection

                    when(syncState) {
                        // For "complete", both fetches are launched and HideProgress is posted
                        // straight after, before their network results are handled.
                        PORTFOLIO_SYNC_STATE_1 -> {
                            isSyncComplete = true
                            // Uses the current pageNumber, which is 1 on the first load since
                            // nothing has changed it yet.
                            fetchTradesData(false)
                            fetchPortfolioData()
                            // Because the fetches finish asynchronously, syncState usually already
                            // holds HideProgress when the holdings observer attaches, which lets
                            // it publish the list at once.
                            mutableSyncState.value = UiState.Success(HideProgress)
                        }
                        PORTFOLIO_SYNC_STATE_2 -> {
                            // The holdings observer treats SyncProgress as a reason to keep the
                            // loading indicator on.
                            mutableSyncState.value = UiState.Success(SyncProgress(contentData, footerData))
                        }
                        PORTFOLIO_SYNC_STATE_3 -> {
                            mutableSyncState.value = UiState.Success(NotOnboarded(contentData, footerData))
                            // No data will load for this status, so loading is switched off here.
                            mutableLoading.value = false
                        }
                        PORTFOLIO_SYNC_STATE_4 -> {
                            mutableSyncState.value = UiState.Success(NoData(contentData, footerData))
                        }
                        PORTFOLIO_SYNC_STATE_5 -> {
                            // If the response has no masthead section, nothing is posted and
                            // syncState keeps its previous value.
                            mastHeadData?.let {
                                mutableSyncState.value = UiState.Success(Masthead(it))
                            }
                        }
                        else -> {
                            // Unknown statuses hide progress without loading trades or holdings.
                            mutableSyncState.value = UiState.Success(HideProgress)
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {}
                is Result.Error -> {
                    // A failed status request leaves stocks and trades unloaded and only posts the
                    // error message.
                    mutableSyncState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Only started from the "complete" sync branch; a failure hides progress but leaves
     * stockListState unchanged.
     */
    private fun fetchPortfolioData() {
        viewModelScope.launch {
            when (val result = raltanexRepository.getPortfolioStocks(query, exchange)) {
                is Result.Success -> {
                    stocksResponse = (result.data as PortfolioStocksResponse)
                    overallSummary = stocksResponse?.data?.overallSummary
                    // Order matters: the stock list is published first from the saved response,
                    // then refreshEvent fires, then the cards are reloaded.
                    populatePortfolioStocks()
                    refreshEvent.value = true
                    getPortfolioDynamicCards()
                }
                is Result.SuccessWithNoContent -> {}
                is Result.Error -> {
                    mutableSyncState.value = UiState.Success(HideProgress)
                }
            }
        }
    }

    /**
     * Decides between posting EmptyStocks directly and waiting on the sync state through an
     * observer.
     */
    private fun populatePortfolioStocks() {
        val stockList = stocksResponse?.data?.stocks
        val sectorAllocation = stocksResponse?.data?.currentSectorAllocation
        val assetAllocation = stocksResponse?.data?.currentAssetAllocation

        // With no stocks while syncState holds a Success, EmptyStocks is posted only when both
        // allocations are also empty; if either allocation has entries, nothing is posted. With no
        // stocks but syncState null or a Failure, control falls to the observer branch.
        if(stockList.isNullOrEmpty() && mutableSyncState.value is UiState.Success<*>) {
            if (mutableSyncState.value is UiState.Success<*> && sectorAllocation.isNullOrEmpty() && assetAllocation.isNullOrEmpty()) {
                mutableStockListState.value = UiState.Success(EmptyStocks)
                stopLoading()
            }
        } else {
            // Drops the observer from an earlier load so repeated loads never stack observers on
            // syncState.
            syncStatusObserver?.let { syncState.removeObserver(it) }
            // The observer captures the lists read at the top of this call; observeForever
            // delivers the current syncState right away when one is set, otherwise it waits for
            // the first value.
            val observer = Observer<UiState<SyncState>> {
                // While sync is in progress the list is held back and loading stays on; any later
                // non-progress value publishes it.
                if(it is UiState.Success<*> && it.data is SyncProgress) {
                    mutableLoading.value = true
                } else {
                    val stocks = ArrayList<StocksListItem>()
                    // All three lists must be non-empty; for example, stocks present but an empty
                    // sector allocation still yields EmptyStocks.
                    if(!stockList.isNullOrEmpty() && !sectorAllocation.isNullOrEmpty() && !assetAllocation.isNullOrEmpty()) {
                        stockList.forEach { stocksData ->
                            val stock = StocksListItem.StocksViewItem2(Stock(
                                stocksData.companyCode,
                                stocksData.brokerId,
                                stocksData.name,
                                "",
                                stocksData.livePrice,
                                stocksData.currentValue,
                                stocksData.exchange ?: "",
                                stocksData.dayChange,
                                stocksData.todayGainLoss,
                                stocksData.recommendation,
                                stocksData.logo,
                                false,
                                stocksData.avgPrice,
                                stocksData.units,
                                stocksData.tradeDataComplete,
                                stocksData.totalGainLoss,
                                stocksData.totalGainLossPer
                            ))
                            stocks.add(stock)
                        }
                        mutableStockListState.value = UiState.Success(StockData(stocks))
                        stopLoading()
                    } else {
                        mutableStockListState.value = UiState.Success(EmptyStocks)
                        stopLoading()
                    }
                }
            }
            syncStatusObserver = observer
            // observeForever is not tied to a lifecycle, which is why onCleared removes this
            // observer explicitly.
            syncState.observeForever(observer)
        }
    }

    /**
     * Removes the forever-observer before clearing so it does not outlive the view model.
     */
    override fun onCleared() {
        syncStatusObserver?.let { syncState.removeObserver(it) }
        syncStatusObserver = null
        super.onCleared()
    }

    /**
     * The loader is given this view model, which lets it work with the view model's state streams.
     */
    private fun populateDynamicPortfolioSummary() {
        DynamicInfoCardsLoader(dynamicCardsResponse, this).load()
    }

    fun showLoading() {
        mutableLoading.value = true
    }

    /**
     * Requests performance data from startDate up to today, with today formatted by DateUtils.
     */
    fun fetchStockPerformance(startDate: String) {
        viewModelScope.launch {
            when(val result = raltanexRepository.getPerformanceGraph(startDate, DateUtils.formatDate(Calendar.getInstance().time))) {
                is Result.Success -> {
                    val response = (result.data as StocksGraphResponse)
                    val stockGraph = response.data.stockGraph
                    val niftyGraph = response.data.nifty50
                    // Fewer than 5 points, e.g. 4, only clears hasEnoughGraphData; neither
                    // performance nor graph state is posted.
                    if (stockGraph.isNullOrEmpty() || stockGraph.size < 5) {
                        hasEnoughGraphData = false
                    } else {
                        hasEnoughGraphData = true
                        val chartStyler = ChartStyler()
                        // Keys are the number of days between each point's date and today
                        val entryList = stockGraph.associate { stock ->
                            val dateCalendar = Calendar.getInstance().apply {
                                this.time = DateUtils.parseDate(stock.date)
                            }
                            return@associate chartStyler.daysBetween(dateCalendar, Calendar.getInstance()) to stock.value
                        }

                        // The Nifty series is converted the same way, giving day offsets that line
                        // up with the stock series.
                        val niftyList = niftyGraph.associate { graphItem ->
                            val dateCalendar = Calendar.getInstance().apply {
                                this.time = DateUtils.parseDate(graphItem.date)
                            }
                            return@associate chartStyler.daysBetween(dateCalendar, Calendar.getInstance()) to graphItem.value
                        }

                        // This flag is true when the inception date is null or empty, so the
                        // branch below runs only when a date is present.
                        val inceptionDate = overallSummary?.inceptionDate == null || overallSummary?.inceptionDate?.isEmpty() == true
                        if(!inceptionDate) {
                            // LinkedHashMap copies keep the insertion order of the associate
                            // results, which follows the response order.
                            mutablePerformanceState.value = UiState.Success(PerformanceGraph(
                                PerformanceItem.Performance(
                                    overallSummary?.inceptionDate!!,
                                    LinkedHashMap(entryList),
                                    LinkedHashMap(niftyList)
                                )
                            ))
                            // The GraphData field named inceptionDate receives the date of the
                            // first Nifty point, or an empty string when that list is empty.
                            mutableGraphState.value = UiState.Success(GraphData(entryList.toList(), niftyList.toList(),
                                response.data.nifty50.elementAtOrNull(0)?.date ?: ""
                            ))
                        } else {
                            // Without an inception date only EmptyGraph is posted;
                            // performanceState is left unchanged.
                            mutableGraphState.value = UiState.Success(EmptyGraph)
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {}
                is Result.Error -> {
                    // Only performanceState reports the error; graphState keeps its previous
                    // value.
                    mutablePerformanceState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Paged trades load; isRefresh restarts at page 1 and is passed through in the posted
     * LatestTrade.
     */
    fun getPortfolioTradeList(isRefresh: Boolean) {
        isTradeListFetching = true
        // Idle is posted first so observers see the request start before any result.
        mutableTradeListState.value = UiState.Idle
        if (isRefresh) {
            pageNumber = 1
        }

        viewModelScope.launch {
            when (val result = raltanexRepository.getTradesList(pageNumber, pageSize)) {
                is Result.Success -> {
                    isTradeListFetching = false
                    mutableTradeListState.value = UiState.Success(IdleState)
                    val responseData = (result.data as PortfolioTradesListResponse).data
                    // A full page of 12 rows suggests more pages may follow; anything shorter ends
                    // paging.
                    hasMorePages = (responseData?.size == pageSize)

                    val latestTrades = arrayListOf<TradeListItem>()

                    if (responseData.isNullOrEmpty()) {
                        // An empty first page shows the empty card only when totalCurrentValue is
                        // known and not 0.0; a value of 0.0, or an empty later page, posts nothing
                        // beyond IdleState.
                        if (pageNumber == 1 &&
                            overallSummary?.totalCurrentValue != null &&
                            overallSummary?.totalCurrentValue != 0.0
                        ) {
                            latestTrades.add(TradeListItem.Empty)
                            mutableTradeListState.value = UiState.Success(LatestTrade(latestTrades, true))
                        }
                    } else {
                        // Null rows are still turned into trades, with zeros, empty strings and
                        // false standing in for every missing field.
                        responseData.forEach { trade ->
                            val tradeData = Trade(
                                trade?.tradeId ?: 0L,
                                trade?.brokerId ?: 0L,
                                trade?.brokerName ?: "",
                                trade?.tradePrice ?: 0.0,
                                trade?.tradeDate ?: "",
                                trade?.units ?: 0.0,
                                trade?.type ?: "",
                                trade?.amount ?: 0.0,
                                trade?.holdingName ?: "",
                                trade?.isPseudo ?: false,
                                trade?.logo ?: ""
                            )
                            latestTrades.add(TradeListItem.TradeItem2(tradeData))
                        }
                        // LatestTrade holds only this page's items together with the caller's
                        // isRefresh flag.
                        mutableTradeListState.value = UiState.Success(
                            LatestTrade(latestTrades, isRefresh
                            )
                        )
                    }
                }
                is Result.SuccessWithNoContent -> {}
                is Result.Error -> {
                    isTradeListFetching = false
                    mutableTradeListState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Start-up variant of the trades load: it posts no Idle state, never resets pageNumber and
     * shows the empty card for any empty first page regardless of overallSummary.
     */
    private fun fetchTradesData(isRefresh: Boolean) {
        // Calls made while isFetching is set return without a request; the success and error
        // branches clear it.
        if(!isFetching) {
            isFetching = true
            viewModelScope.launch {
                when (val resourceInitSync = raltanexRepository.getTradesList(pageNumber, pageSize)) {
                    is Result.Success -> {
                        isFetching = false
                        val responseData = (resourceInitSync.data as PortfolioTradesListResponse).data

                        hasMorePages = (responseData?.size == pageSize)
                        val latestTrades = arrayListOf<TradeListItem>()

                        if (responseData.isNullOrEmpty()) {
                            // Unlike getPortfolioTradeList, an empty first page here always posts
                            // the empty card.
                            if (pageNumber == 1) {
                                latestTrades.add(TradeListItem.Empty)
                                mutableTradeListState.value = UiState.Success(LatestTrade(latestTrades, true))
                            }
                        } else {
                            responseData.forEach { tradeItem ->
                                val trade = Trade(
                                    tradeItem?.tradeId ?: 0L,
                                    tradeItem?.brokerId ?: 0L,
                                    tradeItem?.brokerName ?: "",
                                    tradeItem?.tradePrice ?: 0.0,
                                    tradeItem?.tradeDate ?: "",
                                    tradeItem?.units ?: 0.0,
                                    tradeItem?.type ?: "",
                                    tradeItem?.amount ?: 0.0,
                                    tradeItem?.holdingName ?: "",
                                    tradeItem?.isPseudo ?: false,
                                    tradeItem?.logo ?: ""
                                )
                                latestTrades.add(TradeListItem.TradeItem2(trade))
                            }
                            mutableTradeListState.value = UiState.Success(LatestTrade(latestTrades, isRefresh))
                        }
                    }
                    is Result.SuccessWithNoContent -> {}
                    is Result.Error -> {
                        // Both flags are cleared on error so later calls to either trades load can
                        // proceed.
                        mutableTradeListState.value = UiState.Failure(resourceInitSync.error.message)
                        isTradeListFetching = false
                        isFetching = false
                    }
                }
            }
        } else {
            return
        }
    }

    /**
     * Posts an analytics event named by the footer's primary CTA, or a fixed fallback name, then
     * routes by the CTA type.
     */
    fun handleWelneZo(screen: String) {
        val eventName: String = syncStatusResponse?.data?.footerSection?.cta?.primary?.eventName
            ?: "JalleLio_DBMyStocks_ZeroStateAdd_Click"
        mutableAnalyticsEvent.value = StocksPortfolioEvent(eventName = eventName, eventParam = emptyList(), screen)
        // For "navlink", primaryCta is kept only when the Android link contains
        // "showStocksBottomsheet", but navigation is posted for any non-null link;
        // "add_pan_bottomsheet" always keeps primaryCta; any other type only sends the analytics
        // event.
        when(syncStatusResponse?.data?.footerSection?.cta?.primary?.type) {
            "navlink" -> {
                val primary = syncStatusResponse?.data?.footerSection?.cta?.primary
                val screenName = primary?.request?.navlink?.android?.contains(
                    "showStocksBottomsheet"
                ) ?: false
                if(screenName) {
                    primaryCta = primary
                }
                val value = syncStatusResponse?.data?.footerSection?.cta?.primary?.request?.navlink?.android
                if(value != null) {
                    mutableNavigationEvent.value = UiState.Success(value)
                }
            }
            "add_pan_bottomsheet" -> {
                primaryCta = syncStatusResponse?.data?.footerSection?.cta?.primary
                val value = syncStatusResponse?.data?.footerSection?.cta?.primary?.request?.navlink?.android
                if(value != null) {
                    mutableNavigationEvent.value = UiState.Success(value)
                }
            }
        }
    }

    private fun stopLoading() {
        mutableLoading.value = false
    }

    /**
     * Posts placeholder states on every stream except graph and sync, then repeats the two
     * start-up requests; an existing holdings observer stays attached until the next holdings load
     * replaces it.
     */
    fun reset() {
        stopLoading()
        mutableStockListState.value = UiState.Success(EmptyStocks)
        mutableTradeListState.value = UiState.Success(LoadingState)
        mutablePerformanceState.value = UiState.Success(EmptyPerformance)
        mutableSummaryState.value = UiState.Success(ClearCards)
        getRenvemexSyncStatus()
        getPortfolioDynamicCards()
    }

    /**
     * Each value is matched exactly against the status field of the sync-status response.
     */
    companion object {
        /** Sync statuses sent by the sync-status call. */
        const val PORTFOLIO_SYNC_STATE_1 = "complete"
        const val PORTFOLIO_SYNC_STATE_2 = "in_progress"
        const val PORTFOLIO_SYNC_STATE_3 = "not_onboarded"
        const val PORTFOLIO_SYNC_STATE_4 = "no_docs"
        const val PORTFOLIO_SYNC_STATE_5 = "mast_head"
    }

    /**
     * eventParam is an empty list in every event this class posts.
     */
    data class StocksPortfolioEvent(
        val eventName: String,
        val eventParam: List<Pair<String, Any>>,
        val screen: String
    )

    /**
     * Every variant except HideProgress carries sections from the sync-status response for the UI
     * to render.
     */
    sealed class SyncState {
        data class Masthead(
            val data: RenvemexSyncStatusResponse.RenvemexSyncStatusMastheadSection
        ) : SyncState()
        data class SyncProgress(
            val content: RenvemexSyncStatusResponse.RenvemexSyncStatusContentSection?,
            val footer: RenvemexSyncStatusResponse.RenvemexSyncStatusFooterSection?
        ) : SyncState()

        data class NotOnboarded(
            val content: RenvemexSyncStatusResponse.RenvemexSyncStatusContentSection?,
            val footer: RenvemexSyncStatusResponse.RenvemexSyncStatusFooterSection?
        ) : SyncState()

        data class NoData(
            val content: RenvemexSyncStatusResponse.RenvemexSyncStatusContentSection?,
            val footer: RenvemexSyncStatusResponse.RenvemexSyncStatusFooterSection?
        ) : SyncState()

        /**
         * toString is overridden to return the plain name.
         */
        data object HideProgress : SyncState() {
            override fun toString(): String {
                return "HideProgress"
            }
        }
    }

    /**
     * Written by populatePortfolioStocks and by reset.
     */
    sealed class StockListState {

        data class StockData(
            val data: List<StocksListItem>
        ) : StockListState() {
            override fun toString(): String {
                return "StockData(data=${data.toString()})"
            }
        }

        object EmptyStocks : StockListState()
    }

    /**
     * LoadingState is posted by reset, IdleState when a getPortfolioTradeList response arrives,
     * and LatestTrade whenever trades or the empty card are published.
     */
    sealed class TradeListState {
        data class LatestTrade(
            val data: List<TradeListItem>,
            val isRefresh: Boolean
        ) : TradeListState() {
            override fun toString(): String {
                return "LatestTrade(data=${data.toString()}, isRefresh=${isRefresh})"
            }
        }

        object LoadingState : TradeListState()

        object IdleState : TradeListState()
    }

    /**
     * PerformanceGraph is posted by fetchStockPerformance and EmptyPerformance by reset.
     */
    sealed class PerformanceState {
        data class PerformanceGraph(
            val performanceItem: PerformanceItem.Performance
        ) : PerformanceState()

        data class BrokerData(
            val data: List<PerformanceItem>
        ) : PerformanceState()

        data class BrokerData3(
            val data: InfoCard.BrokerInfoCard
        ) : PerformanceState()

        object EmptyPerformance : PerformanceState()

        data class BrokerData2(
            val data: InfoCard.BrokerInfoCard
        ) : PerformanceState()
    }

    sealed class GraphState {
        /**
         * Each pair is a day offset from today, as computed by ChartStyler.daysBetween, with the
         * value at that day.
         */
        data class GraphData(
            val entryList: List<Pair<Float, Double>>,
            val niftyList: List<Pair<Float, Double>> = emptyList(),
            val inceptionDate: String
        ) : GraphState()

        data class DistributionData(
            val sizeBreakupList: List<InfoCard.PieChartItem.PieChartDataItem>,
            val sectorDistributionList: List<InfoCard.PieChartItem.PieChartDataItem>
        ) : GraphState()

        object EmptyGraph : GraphState()

    }

}
