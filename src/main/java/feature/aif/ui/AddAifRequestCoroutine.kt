/*
 * Sends a new fund to the repository and publishes the outcome on aifResult, where a no-content
 * reply counts as a failure with fixed text; setting value requires the main thread.
 */
package feature.aif.ui

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import feature.aif.model.aif.AddAifRequestBody

internal suspend fun addAifRequestCoroutine(
    viewModel: AddAifViewModel,
    requestBody: AddAifRequestBody,
) {
    with(viewModel) {
        aifResult.value = when (val result = repo.addAif(requestBody)) {
            is Result.Success -> UiState.Success(result.data)
            is Result.SuccessWithNoContent ->
                UiState.Failure("Something went wrong. Please try again later.")
            is Result.Error -> UiState.Failure(result.error.message)
        }
    }
}
