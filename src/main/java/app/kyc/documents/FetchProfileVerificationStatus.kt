/*
 * Checks how far the user is in the US_STOCKS KYC flow and turns the answer into an
 * OnboardingState on mutableAccountStatus, which the intro fragment observes. DismissedState is
 * set before the request, so the fragment shows progress while it runs. The response then decides
 * between the basic-info step, the KYC flow and an error.
 */
package app.kyc.documents

import com.raltanex.common.model.kyc.KycScreenNameClass
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel

class FetchProfileVerificationStatus(private val viewModel: TordaRiaOnBoardingViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableAccountStatus.value = OnboardingState.DismissedState
        val response = RemoteSource.safeApiCall {
            viewModel.appService.getKycScreenName("US_STOCKS")
        }

        when (response) {
            is Result.Success -> {
                val clientData = (response.data as KycScreenNameClass).data
                // Only an explicit false for stepPending counts as done; a null body or a null
                // flag opens the KYC flow, with a screen that may itself be null.
                if (clientData?.stepPending == false) {
                    viewModel.mutableAccountStatus.value = OnboardingState.IdleState
                } else {
                    viewModel.mutableAccountStatus.value = OnboardingState.OpenKycFlowState(
                        clientData?.screen
                    )
                }
                // Success ends on LoadingState, which the fragment answers by hiding its progress.
                viewModel.mutableAccountStatus.value = OnboardingState.LoadingState
            }
            is Result.Error -> {
                viewModel.mutableAccountStatus.value =
                    OnboardingState.ErrorState(response.error.message)
            }
            is Result.SuccessWithNoContent ->
                viewModel.mutableAccountStatus.value =
                    OnboardingState.ErrorState("Something went wrong. Please try again later.")
        }
    }
}

/** The US stocks KYC status check, as KycCompletedReceiver calls it on the view model. */
suspend fun TordaRiaOnBoardingViewModel.fetchProfileVerificationStatus() = FetchProfileVerificationStatus(this)()
