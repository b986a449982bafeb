/*
 * Fetches the derivative trade screen, sending the caller's params to a fixed endpoint URL.
 */
package stocks.data

class FetchDerivativeTradeScreen(val repository: StocksRepository, val params: HashMap<String, Any>) {
    suspend operator fun invoke() =
        repository.apiService.getStockOrderPageNew(
            "https://api.trading.example/api/v1/derivative/order/trade-screen",params)
}
