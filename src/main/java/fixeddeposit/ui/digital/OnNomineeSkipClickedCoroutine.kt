/*
 * Submits the request for the nominee skip action and signals the view model that the step is
 * finished. It then opens any returned navigation link, and a failed post publishes a Failure
 * instead.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class OnNomineeSkipClickedCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val requestBody: FdDigitalDetailsRequestBody,
    private val index: Int
) {
    suspend operator fun invoke() {
        val response = viewModel.fdsRepository.postFdLeadDetail(requestBody, index)

        when (response) {
            is Result.Success -> {
                // emitFinished runs on every success, even when no link follows, and before the
                // link is published.
                viewModel.emitFinished()
                val deeplink = response.data?.step_nav_link
                deeplink?.let {
                    viewModel.uiStateLiveData.value = UiState.Success(SelectBankEvent.OpenDeepLink(it))
                }
            }
            is Result.Error -> {
                viewModel.uiStateLiveData.value = UiState.Failure(response.error.message)
            }
            else -> {}
        }
    }
}
