package payment.viewmodel

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun CancelMFOrderViewModel.cancelMFOrder(orderId: Int) {
    val result = RemoteSource.safeApiCall {
        repository.value.run {
            cancelMFOrder(orderId = orderId)
        }
    }
    // Any non-success result is posted as null instead of being thrown.
    val response = when (result) {
        is Result.Success -> result.data
        else -> null
    }
    responseLiveData.value = response
}
