/*
 * Loads one broker portfolio, stores its overall summary on the view model, and starts the work
 * that depends on it: the trade list, a summary card, the stocks list and, in a separately
 * launched coroutine, the performance graph. The order matters because FetchStockPerformance reads
 * viewModel.overallSummary, which is assigned first. The summary card goes to brokerDataLive and
 * the list goes to stocksLive. An Error posts only a stocks failure.
 */
package app.broker.analysis

import androidx.lifecycle.viewModelScope
import app.resource.UiState
import utils.DateUtils
import com.raltanex.common.investments.model.Stock
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.PortfolioStocksResponse
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerUiState
import feature.stocks.ui.portfolio.domestic.analysis.broker.StocksState
import feature.stocks.ui.portfolio.domestic.models.StocksListItem
import kotlinx.coroutines.launch

class GetBrokerStocks(
    private val viewModel: BrokerAnalysisViewModel,
    private val refresh: Boolean,
) {
    suspend fun fetch() {
        when (val result = RemoteSource.safeApiCall { viewModel.config.brokerPortfolio(viewModel.portfolioId, viewModel.stockId) }) {
            is Result.Success -> {
                // This is assigned before anything else so that the trade list and the graph
                // coroutine see this response's summary. A missing data block sets it to null.
                viewModel.overallSummary = result.data.data?.overallSummary

                // This is called with the constructor's refresh flag before the response is
                // formatted.
                viewModel.getBrokerTradeList(refresh)

                val dateFormat = viewModel.dateFormat

                // A null or empty timestamp gives an empty string. Otherwise the server's
                // yyyy-MM-dd HH:mm:ss text is parsed and reformatted with the view model's
                // dateFormat.
                val lastSyncDate =
                    if (result.data.data?.lastPriceFetched.isNullOrEmpty()) ""
                    else dateFormat.format(
                        result.data.data?.lastPriceFetched?.let {
                            DateUtils.parseDate(
                                it,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }
                    )

                // The same conversion is applied to the XIRR start date.
                val xirrSinceDate =
                    if (result.data.data?.overallSummary?.xirrSince.isNullOrEmpty()) ""
                    else dateFormat.format(
                        result.data.data?.overallSummary?.xirrSince?.let {
                            DateUtils.parseDate(
                                it,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }
                    )

                // For stockId 1 the PMS name is preferred, with the broker as fallback. Every
                // other stockId uses only the broker, and a missing value becomes an empty string.
                val title = if (viewModel.stockId == 1) {
                    if (result.data.data?.pmsName.isNullOrEmpty()) {
                        result.data.data?.broker ?: ""
                    } else {
                        result.data.data?.pmsName
                    }
                } else {
                    result.data.data?.broker ?: ""
                }

                viewModel.brokerDataLive.postValue(
                    UiState.Success(
                        BrokerUiState.Summary(
                            title ?: "",
                            result.data.data?.pmsSchemeName,
                            result.data.data?.overallSummary?.totalCurrentValue,
                            result.data.data?.overallSummary?.todaysGainLoss,
                            result.data.data?.overallSummary?.investedValue,
                            result.data.data?.overallSummary?.priceDiff,
                            lastSyncDate,
                            result.data.data?.overallSummary?.totalGainLoss,
                            result.data.data?.overallSummary?.xirr,
                            result.data.data?.overallSummary?.underOneYear,
                            result.data.data?.overallSummary?.cashEq,
                            xirrSinceDate
                        )
                    )
                )

                val stocksData = mutableListOf<StocksListItem>()

                // The count subtitle is always the first item, even when there are no stocks.
                stocksData.add(
                    StocksListItem.Subtitle(
                        "${result.data.data?.stocks?.size} stocks"
                    )
                )

                // Stocks are sorted by currentValue, largest first, and then each is mapped to a
                // Stock row. The fourth and twelfth Stock arguments are fixed to an empty string
                // and false.
                result.data.data?.stocks?.sortedWith(StockValueComparator<PortfolioStocksResponse.Data.Stock>())
                    ?.forEach {
                        stocksData.add(
                            StocksListItem.StocksViewItem2(
                                Stock(
                                it.companyCode,
                                it.brokerId,
                                it.name,
                                "",
                                it.livePrice,
                                it.currentValue,
                                it.exchange ?: "",
                                it.dayChange,
                                it.todayGainLoss,
                                it.recommendation,
                                it.logo,
                                false,
                                it.avgPrice,
                                it.units,
                                it.tradeDataComplete,
                                it.totalGainLoss,
                                it.totalGainLossPer,
                            )
                            )
                        )
                    }

                // The graph runs in its own viewModelScope coroutine, so this function does not
                // wait for it. It receives the inception date and starts only when that date is
                // non-null.
                result.data.data?.overallSummary?.inceptionDate?.let {
                    viewModel.viewModelScope.launch {
                        FetchStockPerformance(viewModel, it).fetch()
                    }
                }

                // This is posted after the graph job is launched, so the graph may arrive before
                // or after the list.
                viewModel.stocksLive.postValue(UiState.Success(StocksState.StockData(stocksData)))
            }

            is Result.Error -> {
                // On failure, brokerDataLive and the overall summary keep their previous values.
                viewModel.stocksLive.postValue(UiState.Failure(result.error.message))
            }
            else -> {}
        }
    }
}
