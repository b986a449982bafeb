/*
 * Cancels order orderId through RemoteSource.safeApiCall and publishes the outcome on
 * responseLiveData. A Result.Success publishes its data, and any other result publishes null.
 */
package payment.viewmodel

import app.payment.continuations.CancelMFOrderContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun CancelMFOrderViewModel.cancelMFOrder(orderId: Int) {
    val result = RemoteSource.safeApiCall(call = CancelMFOrderContinuation(repository.value, orderId))
    val response = when (result) {
        is Result.Success -> result.data
        else -> null
    }
    responseLiveData.value = response
}
