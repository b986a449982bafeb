/*
 * Requests the portfolio graph for one broker account over a month count and a date range,
 * wrapping the call in RemoteSource.safeApiCall so the caller gets a Result.
 */
package stocks.data

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class PortfolioBrokerGraphContinuation(
    private val repository: StocksRepository,
    private val months: Int,
    private val startDate: String,
    private val endDate: String,
    private val accountId: Int?
) {
    suspend operator fun invoke(): Result<*> {
        return RemoteSource.safeApiCall {
            repository.portfolioHelper
            // A null accountId is sent as 0.
            repository.apiService.getStocksGraphForBroker("https://stocks-api.example/public/v1/portfolio/graph", months, startDate, endDate, accountId ?: 0)
        }
    }

}
