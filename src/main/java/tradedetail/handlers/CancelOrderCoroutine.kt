/*
 * Cancels the order held by the view model and reports the outcome through its cancel-order live
 * data: a progress state first, then the error message or a success flag once the remote call
 * returns.
 */
package tradedetail.handlers

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailCancelOrderViewState
import stocks.data.CancelOrderCall

class CancelOrderCoroutine(private val viewModel: TradeDetailViewModel) {
    suspend fun execute() {
        viewModel.cancelOrderLiveData.value = TradeDetailCancelOrderViewState(showProgress = true)
        // A result that is neither Error nor Success leaves the progress state showing.
        when (val result = RemoteSource.safeApiCall(call = CancelOrderCall(viewModel.settings, viewModel.orderId))) {
            is Result.Error -> {
                viewModel.cancelOrderLiveData.value = TradeDetailCancelOrderViewState(showProgress = false, errorMessage = result.error.message)
            }
            is Result.Success<*> -> {
                viewModel.cancelOrderLiveData.value = TradeDetailCancelOrderViewState(showProgress = false, isSuccess = true)
            }
            else -> {}
        }
    }
}
