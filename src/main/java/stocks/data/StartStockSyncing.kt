/*
 * Posts the onboarding confirmation to a fixed tracking URL through the repository's API service.
 */
package stocks.data

internal class StartStockSyncing(private val repository: StocksRepository) {

    suspend fun invoke() =
            repository.apiService.postConfirmAction("https://stocks.example/public/v1/stocks/tracking/onboard")

}
