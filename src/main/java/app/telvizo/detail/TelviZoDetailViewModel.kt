/*
 * Drives a stock detail page. It asks the use case's repository for stock details, and on success
 * builds the header, footer, list and floating sections on the use case's IO dispatcher, then
 * posts them to LiveData. Registering as the use case's callback lets later updateView calls
 * rebuild one section at a time. A single mutable queryParams map, also exposed as
 * eventProperties, goes out with every widget fetch. fetchPageData copies tickerCode into the
 * symbol fields before fetchWidgetsInit, which does nothing unless both symbol and exchange are
 * non-empty.
 */
package app.telvizo.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.investments.stockdetail.DetailFloatingWidgetsContinuation
import app.investments.stockdetail.DetailViewWidgetsListFilter
import app.investments.stockdetail.FetchDynamicWidgets
import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.PortfolioEventListener
import app.investments.stockdetail.StockDetailFooterViewWidgetLambda
import app.investments.stockdetail.StockDetailHeaderViewWidgetLambda
import app.investments.stockdetail.WidgetsStocksRepo
import app.viewmodel.SecondaryServiceViewModel
import app.config.WidgetConfig

class TelviZoDetailViewModel(
    application: Application,
    repository: WidgetsStocksRepo,
    val useCase: GetStockDetailWidgetsUseCase
) : SecondaryServiceViewModel(application), PortfolioEventListener {

    /**
     * Kept public so the widget and watchlist lambdas can call it directly.
     */
    val repository: WidgetsStocksRepo = repository

    val stocksList: MutableLiveData<List<WidgetConfig>> = MutableLiveData()
    val headerConfig: MutableLiveData<MiniAppDetailHeaderWidgetConfig> = MutableLiveData()
    val buySellConfig: MutableLiveData<MiniAppDetailBuySellWidgetConfig> = MutableLiveData()
    val similarStocks: MutableLiveData<List<WidgetConfig>> = MutableLiveData()
    /**
     * Filled by FetchWidgetDataLambda with the payload of a single widget.
     */
    val widgetData: MutableLiveData<WidgetConfig> = MutableLiveData()
    val watchlistCtaState: MutableLiveData<Boolean> = MutableLiveData()
    val toastMessage: MutableLiveData<String> = MutableLiveData()

    var stockSymbol: String? = null
    var exchangeCode: String? = null
    var pairLabel: String? = null
    var isWatchlisted: Boolean = false
    /**
     * Set true by LoadMoreStocksLambda for the length of its page request, then set back to false.
     */
    var isLoadingMore: Boolean = false
    var pageIndex = -1
    var lastWidgetId: String? = null
    var lastWidgetType: String? = null

    /**
     * The same instance is returned by eventProperties, so entries added through either name go
     * out with later fetches, in insertion order.
     */
    val queryParams = LinkedHashMap<String, Any>()

    val watchlistCtaStateLive: LiveData<Boolean> get() = watchlistCtaState
    val toastMessageLive: LiveData<String> get() = toastMessage

    /**
     * Returns the stock details result unchanged. The sections are rebuilt only on Success, and
     * the dynamic widgets are requested only after all four sections have been assigned.
     */
    private suspend fun fetchWidgets(
        stockSymbol: String,
        exchangeCode: String,
        queryParams: Map<String, Any>
    ): Result<*> {
        val response = useCase.repository.fetchStockDetails(stockSymbol)
        if (response is Result.Success) {
            handleWidgetsView()
            withContext(useCase.ioDispatcher) { FetchDynamicWidgets(useCase, exchangeCode, queryParams).fetchStockDetailDynamicWidgetsIfAny() }
        }
        return response
    }

    /**
     * Each section is computed on the IO dispatcher but assigned back on the calling context, in a
     * fixed order: header, footer, list, floating.
     */
    private suspend fun handleWidgetsView() {
        headerConfig.value = withContext(useCase.ioDispatcher) { StockDetailHeaderViewWidgetLambda(useCase)() }
        buySellConfig.value = withContext(useCase.ioDispatcher) { StockDetailFooterViewWidgetLambda(useCase)() }
        stocksList.value = withContext(useCase.ioDispatcher) { DetailViewWidgetsListFilter(useCase).filter() }
        similarStocks.value = withContext(useCase.ioDispatcher) { DetailFloatingWidgetsContinuation(useCase).execute() }
    }

    fun fetchWidgetsInit() {
        if (!stockSymbol.isNullOrEmpty() && !exchangeCode.isNullOrEmpty()) {
            // The checked values are copied into locals, so the launched coroutine works with them
            // even if the vars change later.
            val symbol = stockSymbol!!
            val exchange = exchangeCode!!
            viewModelScope.launch { fetchWidgets(symbol, exchange, queryParams) }
            useCase.callback = this
        }
    }

    /**
     * Maps each type to one LiveData: 5 stocksList, 6 headerConfig, 7 buySellConfig, 8
     * similarStocks. Any other value launches a coroutine that does nothing.
     */
    override fun updateView(widgetType: Int) {
        viewModelScope.launch {
            when (widgetType) {
                5 -> stocksList.value = withContext(useCase.ioDispatcher) { DetailViewWidgetsListFilter(useCase).filter() }
                6 -> headerConfig.value = withContext(useCase.ioDispatcher) { StockDetailHeaderViewWidgetLambda(useCase)() }
                7 -> buySellConfig.value = withContext(useCase.ioDispatcher) { StockDetailFooterViewWidgetLambda(useCase)() }
                8 -> similarStocks.value = withContext(useCase.ioDispatcher) { DetailFloatingWidgetsContinuation(useCase).execute() }
            }
        }
    }

    /**
     * Detaching the callback first stops the use case from calling updateView on a cleared view
     * model. The scope is then cancelled if present and dropped.
     */
    override fun onCleared() {
        useCase.callback = null
        useCase.scope?.cancel()
        useCase.scope = null
    }

    fun fetchWidgetGraphData(
        widgetConfig: MiniAppDetailGraphWidgetConfig,
        stockSymbol: String,
        widgetSource: String,
        widgetTab: String?
    ) {
        // The value returned by the fetch is not used here.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.fetchStockDetailWidgetData(5, widgetConfig, stockSymbol, widgetSource, widgetTab, null, null, queryParams.toMap<String?, Any?>())
        }
    }

    // Page state used by TelviZoDetailActivity (mini-app detail page).
    val widgets: LiveData<List<WidgetConfig>> get() = stocksList
    val tabFragments: LiveData<List<WidgetConfig>> get() = similarStocks
    val watchlistState: LiveData<Boolean> get() = watchlistCtaState
    val backgroundColorLiveData: MutableLiveData<String> = MutableLiveData()
    val backgroundColor: LiveData<String> get() = backgroundColorLiveData
    var tickerCode: String? = null
    var pageName: String? = null
    var screenEvent: String? = null
    var marketCap: String? = null
    var sector: String? = null
    var shouldOpenSheet: Boolean = false
    var selectedTab: Int = -1
    var isLoading: Boolean = false

    /**
     * Analytics properties read from the deeplink; the same map is sent as the query params.
     */
    val eventProperties: LinkedHashMap<String, Any> get() = queryParams

    /**
     * Loads the page for tickerCode; the exchange code falls back to the ticker when the deeplink
     * gave none.
     */
    fun fetchPageData() {
        stockSymbol = tickerCode
        if (exchangeCode.isNullOrEmpty()) exchangeCode = tickerCode
        // With the default selectedTab of -1, pageIndex stays at -1.
        pageIndex = selectedTab
        fetchWidgetsInit()
    }

    /**
     * Switches the page to [ticker], keeping [position] as the tab to show.
     */
    suspend fun fetchTickerDetail(ticker: String, position: Int) {
        stockSymbol = ticker
        pageIndex = position
        isLoading = true
        // With exchangeCode null and ticker "ABC", the call becomes fetchWidgets("ABC", "ABC",
        // queryParams). Unlike fetchPageData, this does not store the fallback in exchangeCode.
        fetchWidgets(ticker, exchangeCode ?: ticker, queryParams)
        // Reset only after fetchWidgets returns, which includes waiting for the dynamic widget
        // fetch.
        isLoading = false
    }

    fun fetchGraphData(
        widgetConfig: MiniAppDetailGraphWidgetConfig,
        ticker: String?,
        startTime: String?,
        interval: String?
    ) {
        // A null ticker falls back to tickerCode, and to an empty string when that is null too.
        // startTime is passed on as the widgetSource argument.
        fetchWidgetGraphData(widgetConfig, ticker ?: tickerCode.orEmpty(), startTime.orEmpty(), interval)
    }

    /**
     * Fetches the explore list page starting at [offset], then rebuilds the widget list.
     */
    suspend fun fetchExploreList(config: MiniAppDetailExploreListWidgetConfig, offset: Int) {
        isLoading = true
        // The result is ignored. The list is rebuilt either way through updateView(5).
        repository.fetchPagedStocks(config.id, offset, null, config.widgetUrl)
        isLoading = false
        updateView(5)
    }

    /**
     * Runs an action CTA's request and reloads the page when it succeeds.
     */
    suspend fun performCtaRequest(url: String, method: String) {
        // Any result other than Success leaves the page as it is. On success, fetchPageData
        // reloads everything from the current tickerCode.
        if (user.callWidgetCta(url, null, method, false) is Result.Success) fetchPageData()
    }

    /**
     * Loads one widget by id for a tab page and publishes it to widgetData.
     */
    fun fetchWidgetData(widgetId: Int, productId: String?, widgetUrl: String?, shouldPrioritize: Boolean?) {
        viewModelScope.launch {
            // Runs in the launched coroutine's own scope. A null productId or widgetUrl becomes an
            // empty string, and shouldPrioritize is passed on as forceRefresh.
            FetchWidgetDataLambda(this@TelviZoDetailViewModel, widgetId, productId.orEmpty(), widgetUrl.orEmpty(), shouldPrioritize)(this)
        }
    }
}
