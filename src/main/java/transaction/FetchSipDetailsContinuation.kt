/*
 * Fetches a SIP's details by investment id through RemoteSource.safeApiCall and sets
 * sipDetailsResponse. Data becomes Success, and an error becomes Failure with its message. An
 * empty success also becomes Failure, with a generic retry message.
 */
package transaction

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun TransactionViewModel.fetchSipDetails(sipInvestmentId : Int) {
        when (val result = RemoteSource.safeApiCall { transactionRepository.getSipDetails(sipInvestmentId)}) {
            is Result.Error -> {
                sipDetailsResponse.value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                sipDetailsResponse.value = UiState.Failure("Something went wrong. Please try again later.")
            }

            is Result.Success -> {
                sipDetailsResponse.value = UiState.Success(result.data)
            }
        }
    }
