/*
 * Places a foreign stock order: invoking sends the stored ForeignStockOrderRequest to a fixed
 * order URL through the US repository's api.
 */
package stocks.data

import feature.stocks.models.request.ForeignStockOrderRequest

class ForeignStockOrderPlacement(
    private val usRepository: UsStocksRepository,
    private val orderRequest: ForeignStockOrderRequest
) {
    suspend operator fun invoke() = usRepository.api.placeForeignStockOrder(
        url = "https://us-stocks.example/auth/api/v1/stocks/dw/user/order/",
        orderRequest
    )
}
