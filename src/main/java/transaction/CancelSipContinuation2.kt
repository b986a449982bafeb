/*
 * Cancels a SIP through the repository inside RemoteSource.safeApiCall and publishes the result to
 * cancelSipResponse. An error passes on its message and a success its data. A success without
 * content counts as a failure with a generic retry message.
 */
package transaction

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.transactions.CancelSip

suspend fun TransactionViewModel.cancelSip(request : CancelSip) {
        when (val result = RemoteSource.safeApiCall { transactionRepository.cancelSip(request)}) {
            is Result.Error -> {
                cancelSipResponse.value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                cancelSipResponse.value = UiState.Failure("Something went wrong. Please try again later.")
            }

            is Result.Success -> {
                cancelSipResponse.value = UiState.Success(result.data)
            }
        }
    }
