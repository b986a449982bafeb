/*
 * Fetches payment options for the bundle's basketId and records the returned flowId as
 * pendingOrderId here and in UpiViewModel's shared pendingBasketId. It then publishes the full
 * response on mutablePaymentOptions.
 */
package payment.viewmodel

import app.payment.continuations.PaymentOptionsCoroutine
import app.payment.upi.UpiViewModel
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun PaymentViewModel.fetchPaymentModes() {
    when (val response =
        RemoteSource.safeApiCall(call = PaymentOptionsCoroutine(repository.value, paymentDataBundle.basketId))) {
        is Result.Success -> {
            val response = response.data
            // let is not safe-called here, so it always runs: a null data or flowId still
            // overwrites both fields with null.
            response.data?.flowId.let {
                pendingOrderId = it
                UpiViewModel.pendingBasketId = it
            }
            mutablePaymentOptions.setValue(response)
        }

        is Result.Error -> {
            mutableMessage.setValue(UiState.Error(response.error.message))
        }

        is Result.SuccessWithNoContent -> {}
    }
}
