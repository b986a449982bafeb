/*
 * Fetches the order trade screen by passing the caller's params to a fixed endpoint URL.
 */
package stocks.data

import java.util.HashMap

class FetchOrderActivity(val repository: StocksRepository, val params: HashMap<String, Any>) {
    suspend operator fun invoke() =
        repository.apiService.getStockOrderPage(
            "https://api.trading.example/api/v1/order/trade-screen",params)
}
