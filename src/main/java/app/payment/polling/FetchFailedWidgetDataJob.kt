/*
 * Fetches the failed-payment widget for the view model's basket and posts the outcome to its
 * mutableEvents. The function returns without posting when there is no basketInfo, when a
 * successful response does not hold a PaymentStatusWidgetViewConfig, or when its widgetData is
 * null. In those cases observers see no change. Errors post their message, and an empty success
 * posts a fixed failure text.
 */
package app.payment.polling

import app.payment.continuations.GetPaymentFailedStatusDataContinuation
import app.resource.UiState
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import payments.PaymentStatusViewModel

suspend fun FetchFailedWidgetDataJob(
    viewModel: PaymentFailedStatusViewModel,
    retryCounter: Int
) {
    val basketInfo = viewModel.basketInfo ?: return
    val basketId = viewModel.basketId
    val params = mutableMapOf<String, String>()
    params["basket_id"] = basketId
    // retryCounter and the basket_id parameter are passed unchanged to the continuation that
    // performs the request.
    val result = RemoteSource.safeApiCall(
        call = GetPaymentFailedStatusDataContinuation(basketInfo, retryCounter, params)
    )
    when (result) {
        is Result.Success -> {
            val widgetConfig = result.data.data as? PaymentStatusWidgetViewConfig ?: return
            widgetConfig.widgetData ?: return
            viewModel.mutableEvents.setValue(
                UiState.Success(
                    PaymentStatusViewModel.PaymentStatus.PaymentStatusData(widgetConfig, null)
                )
            )
        }
        is Result.Error -> viewModel.mutableEvents.setValue(UiState.Failure(result.error.message))
        is Result.SuccessWithNoContent -> viewModel.mutableEvents.setValue(UiState.Failure("Something went wrong. Please try again later."))
    }
}
