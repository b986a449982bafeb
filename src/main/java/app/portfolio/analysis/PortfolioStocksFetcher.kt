/*
 * Loads the portfolio stocks and turns a successful response into view model state: the summary,
 * an optional performance request, the sorted stock list and an analytics event. The stored
 * response is set first, and then the dynamic cards are rebuilt in the background. The trades
 * fetch is started before any summary or list is posted. Errors are posted as a Failure on the
 * stock list state, and any other result is ignored.
 */
package app.portfolio.analysis

import androidx.lifecycle.viewModelScope
import app.resource.UiState
import utils.DateUtils
import com.raltanex.common.investments.model.Stock
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.portfolio.domestic.models.StocksListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class PortfolioStocksFetcher(private val viewModel: StocksPortfolioViewModel) {
    suspend fun getPortfolioStocks() {
        when (val result = viewModel.repository.getPortfolioStocks()) {
            is Result.Success -> {
                val response = result.data
                // Assigned before the cards loader is launched; the loader is handed whatever
                // dynamic cards response the view model holds at this moment.
                viewModel.stocksResponse = response
                val dynamicCardsResponse = viewModel.dynamicCardsResponse
                viewModel.viewModelScope.launch(Dispatchers.Default) { DynamicInfoCardsLoader(dynamicCardsResponse, viewModel).load() }
                val data = response.data
                viewModel.overallSummary = data?.overallSummary
                // Started before the summary and list below are posted, so trade loading does not
                // wait on that work.
                viewModel.fetchPortfolioTrades(true)

                var displayDate = ""
                val calendar = Calendar.getInstance()
                // Moves the date back one month, for example 15 March to 15 February. Calendar is
                // lenient by default, so in January the month -1 rolls over to December of the
                // previous year.
                calendar[Calendar.MONTH] = calendar[Calendar.MONTH] - 1
                val dateFormat = viewModel.dateTimeFormat
                // Stock performance is requested for the month-back date only when the summary
                // carries an inception date.
                if (data?.overallSummary != null && data.overallSummary?.inceptionDate != null) {
                    displayDate = DateUtils.formatDate(calendar.time)
                    viewModel.fetchStockPerformance(displayDate)
                }
                // Reuses displayDate: from here on it holds the last price fetch time, formatted
                // with dateTimeFormat, or an empty string when none was sent.
                displayDate = if (data?.lastPriceFetched.isNullOrEmpty()) ""
                else dateFormat.format(data?.lastPriceFetched?.let { DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss") })

                // The query is only overwritten when xirrSince is present; otherwise it keeps its
                // previous value.
                if (!data?.overallSummary?.xirrSince.isNullOrEmpty()) viewModel.query = dateFormat.format(
                    data?.overallSummary?.xirrSince?.let { DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss") })

                // The seventh value is always 0.0, and the last repeats today's gain or loss with
                // 0.0 used when it is null.
                val mainSummary = PortfolioAnalysisState.Summary2(
                    data?.overallSummary?.totalCurrentValue,
                    data?.overallSummary?.todaysGainLoss,
                    data?.overallSummary?.priceDiff,
                    data?.overallSummary?.investedValue,
                    displayDate,
                    data?.overallSummary?.totalGainLoss,
                    0.0,
                    viewModel.query,
                    data?.overallSummary?.xirr,
                    data?.overallSummary?.todaysGainLoss ?: 0.0)

                viewModel.mutableSummaryState.value = UiState.Success(mainSummary)

                // With no stocks, no list state is posted, so the stock list keeps whatever state
                // it had before.
                if (data?.stocks.orEmpty().isNotEmpty()) {
                    viewModel.exchange = "Y"
                    val listItems = arrayListOf<StocksListItem>().apply {
                        // The header shows the count, for example "3 stocks" for a three-item
                        // list.
                        add(StocksListItem.Subtitle("${data?.stocks?.size} stocks", "Report Issue", 1))
                        data?.stocks?.sortedWith(StockValueComparator())?.forEach {
                            // Each item's fourth field is always empty, its flag is false, and a
                            // missing exchange becomes an empty string.
                            Stock(it.companyCode,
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
                                it.totalGainLossPer).run { add(StocksListItem.StocksViewItem2(this)) }
                        }
                    }
                    viewModel.mutableStockListState.value =
                        UiState.Success(StocksPortfolioViewModel.StockListState.StockData2(listItems))
                }
                // Posted on every successful response, including one with no stocks.
                val event = StocksPortfolioViewModel.AnalyticsEvent2("JalleLio_DB_Hasstocks_Invoke",
                    emptyList(),
                    "InvestmentsStocksPortfolioList")
                viewModel.mutableAnalyticsEvent.value = event
            }

            is Result.Error -> viewModel.mutableStockListState.value = UiState.Failure(result.error.message)
            else -> {}
        }
    }
}
