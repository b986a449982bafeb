/*
 * Loads an order's transaction details through RemoteSource.safeApiCall and stores the outcome in
 * transactionDetailsResponse. Returned data is wrapped as Success and an error as Failure with its
 * message. A success with no content is still reported as Failure with a generic retry message.
 */
package transaction

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun TransactionViewModel.fetchTransactionDetails(orderId : Int) {
        when (val result = RemoteSource.safeApiCall { transactionRepository.getTransactionDetail(orderId)}) {
            is Result.Success -> {
                transactionDetailsResponse.value = UiState.Success(result.data)

            }

            is Result.Error -> {
                transactionDetailsResponse.value = UiState.Failure(result.error.message)

            }
            is Result.SuccessWithNoContent -> {
                transactionDetailsResponse.value = UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }
