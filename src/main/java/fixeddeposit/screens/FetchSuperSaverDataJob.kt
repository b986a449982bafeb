/*
 * Loads the super saver screen data for the view model's account reference and publishes the
 * outcome through the view model's super saver LiveData, for the observer that renders the screen.
 */
package fixeddeposit.screens

import app.fixeddeposit.SuperSaverDataBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class FetchSuperSaverDataJob(
    private val viewModel: SuperSaverViewModel
) {
    suspend fun run() {
        // Idle is published first so the observer shows progress before the request runs.
        viewModel.mutableSuperSaverData.value = UiState.Idle

        when (val result = RemoteSource.safeApiCall { SuperSaverDataBlock(viewModel.fdsRepository, viewModel.fdAccountRef).invoke() }) {
            is Result.Success -> viewModel.mutableSuperSaverData.value = UiState.Success(result.data)
            is Result.Error -> viewModel.mutableSuperSaverData.value = UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> androidx.activity.r_2.l("Something went wrong. Please try again later.", viewModel.mutableSuperSaverData)
        }
    }
}
