/*
 * Posts the nominee details for the given index. On success it tells the view model the step is
 * finished before forwarding any returned navigation link as an OpenDeepLink event, and errors
 * surface as a Failure.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class OnNomineeSubmitClickedCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val requestBody: FdDigitalDetailsRequestBody,
    private val index: Int
) {
    suspend operator fun invoke() {
        val response = viewModel.fdsRepository.postFdLeadDetail(requestBody, index)

        when (response) {
            is Result.Success -> {
                viewModel.emitFinished()
                val deeplink = response.data?.step_nav_link
                // With no link returned, only emitFinished takes effect.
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
