/*
 * Posts the lead detail body for one lead id and, on a success with a step_nav_link, publishes an
 * OpenDeepLink success on the view model's uiState; an error publishes a Failure.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class ConfirmPurchaseSubmitCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val body: FdDigitalDetailsRequestBody,
    private val leadId: Int
) {
    suspend operator fun invoke() {
        // Unlike the orchestrator variant, the state is not reset first, so a null body, a success
        // without a link or no content all leave uiState as it was.
        when (val result = viewModel.fdsRepository.postFdLeadDetail(body, leadId)) {
            is Result.Success -> {
                val data = result.data ?: return
                data.step_nav_link?.let {
                    viewModel.uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(it))
                }
            }
            is Result.Error -> {
                viewModel.uiState.value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {}
        }
    }
}
