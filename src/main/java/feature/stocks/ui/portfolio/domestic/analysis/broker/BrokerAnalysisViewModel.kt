/*
 * Holds the broker analysis screen state as four LiveData streams, each a read-only view over a
 * mutable backing field. Creating it starts two coroutines that load broker stocks and portfolio
 * distribution, and registers it as a permanent observer of the shared market price data. Each
 * market price update becomes a list of CurrentMarket rows that is handed on for conversion. The
 * trade list is paged with page, pageSize, hasMorePages and loading. This class only resets page
 * to 1, so the caller must move it forward before asking for the next page.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.livedata.SingleLiveEvent
import app.resource.UiState
import app.viewmodel.ServiceViewModel

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.stocks.models.response.MarketPriceResponse
import feature.stocks.models.response.PortfolioStocksResponse
import feature.stocks.models.response.PortfolioTradesListResponse
import feature.stocks.ui.portfolio.domestic.models.CurrentMarket
import feature.stocks.ui.portfolio.domestic.models.Trade
import feature.stocks.ui.portfolio.domestic.models.TradeListItem

import app.broker.analysis.FetchStockPerformance
import app.broker.analysis.GetBrokerPortfolioDistribution
import app.broker.analysis.GetBrokerStocks

import java.text.DateFormat

import kotlinx.coroutines.launch

import stocks.data.BrokerLatestTrade

class BrokerAnalysisViewModel(
    val portfolioId: Int,
    val stockId: Int?,
    application: Application
) : ServiceViewModel(application), Observer<Result<MarketPriceResponse>> {

    /**
     * Public and mutable, so any code holding this view model can post broker state; brokerData is
     * the same object typed as read-only.
     */
    val brokerDataLive = MutableLiveData<UiState<BrokerUiState>>()
    val brokerData = brokerDataLive as LiveData<UiState<BrokerUiState>>

    /**
     * Private, so only getBrokerTradeList writes the trade list.
     */
    private val tradeListLive = MutableLiveData<UiState<TradeState>>()
    val tradeList = tradeListLive as LiveData<UiState<TradeState>>

    val performanceGraphLive = MutableLiveData<UiState<BrokerState>>()
    val performanceGraph = performanceGraphLive as LiveData<UiState<BrokerState>>

    val stocksLive = MutableLiveData<UiState<StocksState>>()
    val stocks = stocksLive as LiveData<UiState<StocksState>>

    /**
     * This is observed forever rather than through a lifecycle owner, so onCleared must remove the
     * observer or it outlives the view model.
     */
    private val marketPrice = config.marketPriceData.value as LiveData<Result<MarketPriceResponse>>
    val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    /**
     * This class never assigns it, so it stays null until other code sets it.
     */
    var overallSummary: PortfolioStocksResponse.Data.OverallSummary? = null

    // Paging state for the trade list
    var hasMorePages = true
    val pageSize = 12
    var page = 1
    /**
     * Starts true and turns false once a request returns Success or Error; any other result kind
     * leaves it true.
     */
    var loading = true

    init {
        SingleLiveEvent<Any>()
        // Idle is set before the fetch coroutines start, so observers see a defined state before
        // any result arrives.
        brokerDataLive.value = UiState.Idle

        viewModelScope.launch {
            GetBrokerStocks(this@BrokerAnalysisViewModel, false).fetch()
        }
        viewModelScope.launch {
            GetBrokerPortfolioDistribution(this@BrokerAnalysisViewModel).fetch()
        }

        marketPrice.observeForever(this)
    }


    /**
     * Builds at most two rows, nifty then sensex, and skips either one that is null; missing
     * fields become empty text or 0.0. If the response data is null, nothing is posted. An Error
     * goes to brokerData as Failure, and other result kinds are ignored.
     */
    override fun onChanged(result: Result<MarketPriceResponse>) {
        when (result) {
            is Result.Success -> {
                val responseData =
                    result.data as MarketPriceResponse

                responseData.data?.let {
                    val item: MutableList<CurrentMarket> = mutableListOf()

                    it.nifty?.let { data ->
                        item.add(
                            CurrentMarket(
                                name = data.title ?: "",
                                change = data.perChange ?: 0.0,
                                currentPrice = data.livePrice ?: 0.0
                            )
                        )
                    }

                    it.sensex?.let { data ->
                        item.add(
                            CurrentMarket(
                                name = data.title ?: "",
                                change = data.perChange ?: 0.0,
                                currentPrice = data.livePrice ?: 0.0
                            )
                        )
                    }
                    // The conversion is a suspend call, so it runs in viewModelScope and is
                    // cancelled with the view model.
                    viewModelScope.launch {
                        convertMarketPriceCoroutine(this@BrokerAnalysisViewModel, item)
                    }

                }
            }
            is Result.Error -> {
                brokerDataLive.value = UiState.Failure(result.error.message)
            }
            else -> {}
        }
    }

    override fun onCleared() {
        marketPrice.removeObserver(this)
    }

    /**
     * With clearList true, it restarts at page 1 and passes the flag on as isRefresh, so the UI
     * can replace the list rather than append to it.
     */
    fun getBrokerTradeList(clearList: Boolean) {
        loading = true
        // Idle is posted before each request, so the previous Success is not shown again while
        // this one loads.
        tradeListLive.value = UiState.Idle

        if (clearList) {
            page = 1
        }

        viewModelScope.launch {
            val repository = config
            val result = RemoteSource.safeApiCall(
                call = BrokerLatestTrade(repository, portfolioId, page, pageSize)
            )

            when (result) {
                is Result.Success -> {
                    loading = false
                    val resData = (result.data as PortfolioTradesListResponse)

                    // Only a full page means more may follow: 12 rows sets it true, 11 sets it
                    // false. Null entries count here even though they are dropped below.
                    hasMorePages = resData.data?.size == pageSize

                    val updateList = mutableListOf<TradeListItem>()

                    if (resData.data.isNullOrEmpty()) {
                        // On a later page an empty result posts nothing, so tradeList stays Idle
                        // and hasMorePages is false.
                        if (page == 1) {
                            updateList.add(TradeListItem.Empty)
                            val tradeData = TradeState.LatestTrade(updateList, clearList)
                            tradeListLive.value = UiState.Success(tradeData)
                        }
                    } else {
                        // Null entries are skipped, and missing fields default to 0, 0.0, false or
                        // empty text.
                        resData.data.filterNotNull().forEach {
                            val data = Trade(
                                tradeId = it.tradeId ?: 0,
                                brokerId = it.brokerId ?: 0,
                                brokerName = it.brokerName ?: "",
                                avgPrice = it.tradePrice ?: 0.0,
                                tradeDate = it.tradeDate ?: "",
                                units = it.units ?: 0.0,
                                type = it.type ?: "",
                                orderValue = it.amount ?: 0.0,
                                holdingName = it.holdingName ?: "",
                                isPseudo = it.isPseudo ?: false,
                                logo = it.logo ?: ""
                            )

                            updateList.add(TradeListItem.TradeItem2(data))
                        }
                        val tradeData = TradeState.LatestTrade(updateList, clearList)
                        tradeListLive.value = UiState.Success(tradeData)
                    }

                }
                is Result.Error -> {
                    loading = false
                    tradeListLive.value = UiState.Failure(message = result.error.message)
                }
                else -> {}
            }
        }

    }

    /** The broker's performance graph from [startDate], posted to performanceGraph (see FetchStockPerformance). */
    suspend fun fetchStockPerformanceOverview(startDate: String) = FetchStockPerformance(this, startDate).fetch()
}
