/*
 * Sends edits for the fund with aifId and publishes to aifResult using the same mapping as adding,
 * so AddAifEventObserver handles both alike; setting value requires the main thread.
 */
package feature.aif.ui

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import feature.aif.model.aif.AddAifRequestBody

internal suspend fun editAifRequestCoroutine(
    viewModel: AddAifViewModel,
    aifId: Int,
    requestBody: AddAifRequestBody,
) {
    with(viewModel) {
        aifResult.value = when (val result = repo.editAif(aifId, requestBody)) {
            is Result.Success -> UiState.Success(result.data)
            is Result.SuccessWithNoContent ->
                UiState.Failure("Something went wrong. Please try again later.")
            is Result.Error -> UiState.Failure(result.error.message)
        }
    }
}
