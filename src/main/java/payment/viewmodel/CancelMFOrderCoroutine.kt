/*
 * Runs CancelMFOrderContinuation for the view model's basketId through RemoteSource.safeApiCall
 * and posts the outcome on mutableCancelEvent.
 */
package payment.viewmodel

import app.payment.continuations.CancelMFOrderContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun PaymentViewModel.cancelMFOrder() {

    when (val response =
        RemoteSource.safeApiCall(
            call = CancelMFOrderContinuation(
                repository.value,
                basketId
            )
        )
    ) {
        is Result.Success -> {
            mutableCancelEvent.setValue(response.data)
        }

        else -> {
            // Any result other than success, whether an error or an empty reply, posts null, so
            // observers must read null as failure.
            mutableCancelEvent.setValue(null)
        }
    }

}
