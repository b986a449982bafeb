/*
 * Calls ctaUrl through the repository and publishes the outcome on the same base-response LiveData
 * as performCtaApiCallJob, so both jobs' results reach one observer. Success carries the response,
 * Error its message, and setting value requires the main thread.
 */
package order.detail

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import transaction.PerformDynamicGetCAllContinuation

suspend fun MfTransactionsDetailViewModel.performCtaGetCallJob(ctaUrl : String) {
    val result = RemoteSource.safeApiCall(
        call = PerformDynamicGetCAllContinuation(
            repository, ctaUrl, null
        )
    )
    when (result) {
        is Result.Success -> {
            mutableBaseResponse().value = UiState.Success(result.data)
        }
        is Result.Error -> {
            mutableBaseResponse().value = UiState.Failure(result.error.message)
        }
        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", mutableBaseResponse())
        }
        else -> {
        }
    }
}
