/*
 * Invoking fetches the stock-details-added page data from the fixed tracking success URL, without
 * parameters.
 */
package stocks.data

class StocksDetailsAddedPageDataFetch(
    private val repository: StocksRepository
) {
    suspend operator fun invoke() = repository.apiService.getStockDetailsAdded(
        "https://simple-stocks.example/public/v1/stocks/tracking/success"
    )
}
