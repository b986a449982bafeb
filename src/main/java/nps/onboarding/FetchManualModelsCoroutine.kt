/*
 * Loads the manual models from the repository into manualData, wrapping the call in
 * RemoteSource.safeApiCall and turning each Result case into a UiState. The function suspends
 * until the call finishes, so a caller has to run it inside a coroutine scope.
 */
package nps.onboarding

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState

/**
 * Fetches the manual models, publishing the pending state first and then the result.
 */
internal suspend fun NpsSelectSchemeViewModel.fetchManualModelsCoroutine() {
    manualData.value = UiState.Idle
    when (val result = RemoteSource.safeApiCall {
        repo.getManualModels()
    }) {
        is Result.Error -> {
            // The failure text is taken from the error that safeApiCall returned.
            manualData.value = UiState.Failure(result.error.message)
        }
        is Result.SuccessWithNoContent -> {
            manualData.value = UiState.Failure("Something went wrong. Please try again later.")
        }
        is Result.Success -> {
            // A Success whose inner data is null gets the same generic failure message as
            // SuccessWithNoContent.
            val resp = result.data.data
            manualData.value = if (resp != null) {
                UiState.Success(resp)
            } else {
                UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }
}
