/*
 * Sends ctaData to ctaUrl through the repository and publishes the outcome on the base-response
 * LiveData: Success carries the response, Error only its message, and any other Result leaves the
 * state unchanged. Because it sets value directly, callers must resume on the main thread.
 */
package order.detail

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import transaction.PerformDynamicCtaActionContinuation

suspend fun MfTransactionsDetailViewModel.performCtaApiCallJob(
    ctaUrl: String, ctaData: String
) {
    val result = RemoteSource.safeApiCall(
        call = PerformDynamicCtaActionContinuation(
            repository, ctaUrl, ctaData, null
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
