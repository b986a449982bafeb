/*
 * Cancels a foreign stock order: invoking this callable object sends its stored order id to the
 * cancellation endpoint.
 */
package stocks.data

import com.raltanex.common.model.BaseResponse
import feature.stocks.models.request.CancelOrderRequest
import retrofit2.Response

class CancelOrderCall(val repository: UsStocksRepository,val orderId:String) : suspend () -> Response<BaseResponse> {
    override suspend operator fun invoke()=repository.api.cancelForeignStockOrder(CancelOrderRequest(orderId))
}
