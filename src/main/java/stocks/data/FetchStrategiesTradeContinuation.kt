package stocks.data

import java.util.HashMap

import com.raltanex.core.rest.data.Result

/**
 * The params map is posted unchanged as the request body to the trade-screen endpoint.
 */
suspend fun StocksRepository.fetchStrategiesTradeScreen(params: HashMap<String, Any>): Result<Any>? {
    ResponseTypeMarker()
    val data = params
    return (
        apiService.getStockOrderPageNew(
            url = "https://api.example/api/v1/strategies/order/trade-screen",
            requestBody = data
        )
        )
}
