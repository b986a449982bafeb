/*
 * Loads the chart that compares one broker holding with the Nifty 50 and posts it to the view
 * model's performance graph LiveData. fetch runs a PortfolioBrokerGraphContinuation for today's
 * date and turns both returned series into maps keyed by day offset from now. It then wraps the
 * maps with the summary's inception date. It reads config, portfolioId, stockId and overallSummary
 * from the view model, so overallSummary must already be set when this runs.
 */
package app.broker.analysis

import app.resource.UiState
import utils.DateUtils
import chart.ChartStyler
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerState
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import java.util.Calendar
import feature.stocks.models.response.StocksGraphResponse
import stocks.data.PortfolioBrokerGraphContinuation

class FetchStockPerformance(
    private val viewModel: BrokerAnalysisViewModel,
    private val stockCode: String,
) {
    suspend fun fetch() {
        when (val result = PortfolioBrokerGraphContinuation(
            viewModel.config,
            viewModel.portfolioId,
            stockCode,
            DateUtils.formatDate(Calendar.getInstance().time),
            viewModel.stockId
        )()) {
            is Result.Success -> {
                val data = (result.data as StocksGraphResponse).data

                val nifty50 = data.nifty50
                val stockGraph = data.stockGraph

                // With fewer than five stock points nothing is posted, and the graph keeps
                // whatever state it had before.
                if (stockGraph != null && stockGraph.isNotEmpty() && stockGraph.size >= 5) {
                    val chartStyler = ChartStyler()
                    val stockMap = mutableMapOf<Float, Double>()
                    val nifty50Map = mutableMapOf<Float, Double>()

                    stockGraph.forEach {
                        val calendar = Calendar.getInstance()
                        calendar.time = DateUtils.parseDate(it.date, null)

                        // The key is the Float day count between this point's date and now. Points
                        // that yield the same key overwrite each other, so the later one in the
                        // list wins.
                        stockMap[chartStyler.daysBetween(calendar, Calendar.getInstance())] = it.value
                    }

                    nifty50.forEach {
                        val calendar = Calendar.getInstance()
                        calendar.time = DateUtils.parseDate(it.date, null)

                        nifty50Map[chartStyler.daysBetween(calendar, Calendar.getInstance())] = it.value
                    }

                    // If there is no summary, or its inception date is empty, both series are
                    // dropped without posting anything.
                    viewModel.overallSummary?.let { summary ->
                        summary.inceptionDate?.takeIf { it.isNotEmpty() }?.let { date ->
                            viewModel.performanceGraphLive.postValue(UiState.Success(
                                BrokerState.PerformanceGraph(
                                    PerformanceItem.Performance(date, stockMap, nifty50Map)
                                )
                            ))
                        }
                    }
                }
            }

            is Result.Error -> {
                viewModel.performanceGraphLive.postValue(UiState.Failure(result.error.message))
            }

            else -> {}
        }
    }
}
