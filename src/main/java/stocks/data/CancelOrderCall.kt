package stocks.data

import feature.stocks.models.request.CancelOrderRequest

/**
 * Wraps orderId in a CancelOrderRequest for the foreign stock cancel call.
 */
class CancelOrderCall(val repository: UsStocksRepository,val orderId:String) {
    suspend operator fun invoke()=repository.api.cancelForeignStockOrder(CancelOrderRequest(orderId))
}
