/*
 * Requests the portfolio graph between two date strings through RemoteSource.safeApiCall and
 * returns a Result.
 */
package stocks.data

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class PortfolioPerformanceGraphContinuation(
    private val repository: StocksRepository,
    private val startDate: String,
    private val endDate: String
) {
    suspend operator fun invoke(): Result<*> {
        return RemoteSource.safeApiCall {
            repository.portfolioHelper
            // Uses the same URL as the broker graph request, but calls getStocksGraph with no
            // month count or account id.
            repository.apiService.getStocksGraph("https://stocks-api.example/public/v1/portfolio/graph", startDate, endDate)
        }
    }

}
