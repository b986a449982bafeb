/*
 * Loads the user's current document status through the view model's user repository and publishes
 * it. mutableResult is reset to Idle, the call runs inside RemoteSource.safeApiCall, and the
 * outcome goes to mutableDocumentStatus on success or to mutableResult as a Failure on error.
 */
package app.kyc.documents

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import app.resource.UiState

class FetchCurrentDocumentStatus(private val viewModel: TordaRiaOnBoardingViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableResult.value = UiState.Idle
        val response = RemoteSource.safeApiCall {
            viewModel.getUserRepository().fetchCurrentDocumentStatus()
        }
        // Any other result leaves mutableResult at the Idle set above.
        when (response) {
            is Result.Success -> viewModel.mutableDocumentStatus.value = response.data
            is Result.Error -> viewModel.mutableResult.value = UiState.Failure(response.error.message)
            else -> Unit
        }
    }
}

/** The view model's document-status load, as TordaRiaOnBoardingViewModel calls it. */
suspend fun TordaRiaOnBoardingViewModel.fetchCurrentDocumentStatus() = FetchCurrentDocumentStatus(this)()
