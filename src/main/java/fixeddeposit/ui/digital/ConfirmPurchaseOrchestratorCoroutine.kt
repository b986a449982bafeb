/*
 * Sends the lead detail body for one lead id through the view model's repository and turns the
 * result into a uiState value: a returned step_nav_link becomes an OpenDeepLink success, and an
 * error becomes a Failure carrying its message.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class ConfirmPurchaseOrchestratorCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val body: FdDigitalDetailsRequestBody,
    private val leadId: Int
) {
    suspend operator fun invoke()  {
        // The state is reset before the request, so a success without a link ends as Idle instead
        // of keeping an earlier state.
        viewModel.uiState.value = UiState.Idle
        when (val result = viewModel.fdsRepository.postFdLeadDetail(body, leadId)) {
            is Result.Success -> {
                result.data.step_nav_link?.let {
                    viewModel.uiState.value =
                        UiState.Success(SelectBankEvent.OpenDeepLink(it))
                }
            }
            is Result.Error -> {
                viewModel.uiState.value = UiState.Failure(result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                androidx.activity.r_2.l("Something went wrong. Please try again later.", viewModel.uiState)
            }
        }
    }
}
