package stocks.data

import feature.stocks.models.response.OrderSummaryResponse
import retrofit2.Response

internal suspend fun UsStocksRepository.fetchTradeSummary(orderId: String, payload: String): Response<OrderSummaryResponse> {
    getUrlProvider()
    // orderId becomes a path segment, followed by a trailing slash.
    val url = "https://us-stocks-ext.example/auth/api/v2/stocks/dw/user/order/" + orderId + "/"
    return api.getOrderSummary(url, payload)
}

/**
 * The order summary call of the trade detail screen: the order's summary for [payload] (the
 * screen's flow type), made when the call runs.
 */
class TradeSummaryContinuation(
    private val repository: UsStocksRepository,
    private val orderId: String,
    private val payload: String,
) : suspend () -> Response<OrderSummaryResponse> {
    override suspend fun invoke(): Response<OrderSummaryResponse> = repository.fetchTradeSummary(orderId, payload)
}
