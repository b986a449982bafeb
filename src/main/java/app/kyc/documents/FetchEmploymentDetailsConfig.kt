/*
 * Loads the employment details configuration from the view model's appService and stores it in
 * mutableEmploymentConfig, or reports an error as a Failure in mutableResult.
 */
package app.kyc.documents

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import app.resource.UiState

class FetchEmploymentDetailsConfig(private val viewModel: TordaRiaOnBoardingViewModel) {

    /**
     * Unlike the document-status load, mutableResult isn't reset to Idle first, so a success
     * leaves whatever state it held before.
     */
    suspend operator fun invoke() {
        val response = RemoteSource.safeApiCall {
            viewModel.appService.getEmploymentDetailsConfig()
        }
        when (response) {
            is Result.Success -> viewModel.mutableEmploymentConfig.value = response.data
            is Result.Error -> viewModel.mutableResult.value = UiState.Failure(response.error.message)
            else -> Unit
        }
    }
}

/** The view model's employment-config load, as TordaRiaOnBoardingViewModel calls it. */
suspend fun TordaRiaOnBoardingViewModel.fetchEmploymentDetailsConfig() = FetchEmploymentDetailsConfig(this)()
