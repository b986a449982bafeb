package app.stocks.advisory

import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.portfolio.domestic.analysis.advisory.StockAdvisoryActivity
import stocks.data.StocksRepository
import stocks.data.getStockAdvisoryDetail

/**
 * Leaves the screen as it is unless the call succeeds.
 */
suspend fun StockAdvisoryActivity.fetchStockAdvisory(symbol: String) {
    val repository = StocksRepository.getInstance(application as BaseApplication)
    val response = RemoteSource.safeApiCall { repository.getStockAdvisoryDetail(symbol) }
    // Failures and responses with null data never overwrite advisoryResponse or trigger
    // bindAdvisoryData.
    if (response is Result.Success) {
        if (response.data.data != null) {
            advisoryResponse = response.data
            bindAdvisoryData()
        }
    }
}

/** The advisory fetch of [activity] for the stock [symbol], run when invoked. */
class FetchStockAdvisoryLambda(private val activity: StockAdvisoryActivity, private val symbol: String) {
    suspend operator fun invoke() = activity.fetchStockAdvisory(symbol)
}
