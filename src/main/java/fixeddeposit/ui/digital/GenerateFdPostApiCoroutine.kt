/*
 * Posts the lead detail for one step through the view model's repository. On success it hands any
 * returned navigation link to the UI as an OpenDeepLink event, and an error publishes a Failure
 * with its message.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class GenerateFdPostApiCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val requestBody: FdDigitalDetailsRequestBody,
    private val index: Int
) {
    suspend operator fun invoke() {
        val response = viewModel.fdsRepository.postFdLeadDetail(requestBody, index)

        when (response) {
            is Result.Success -> {
                val deeplink = response.data.step_nav_link
                deeplink?.let {
                    // Nothing is published when step_nav_link is null, so the screen keeps its
                    // current state.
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
