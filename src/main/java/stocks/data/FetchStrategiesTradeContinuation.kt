package stocks.data

import feature.stocks.models.response.StockOrderPageResponseNew
import retrofit2.Response

import java.util.HashMap

import com.raltanex.core.rest.data.Result

/**
 * The params map goes out unchanged as the query of the trade-screen endpoint.
 */
suspend fun StocksRepository.fetchStrategiesTradeScreen(params: HashMap<String, Any>): Response<StockOrderPageResponseNew> {
    val data = params
    return (
        apiService.getStockOrderPageNew(
            url = "https://api.example/api/v1/strategies/order/trade-screen",
            url2 = data
        )
        )
}
