/*
 * Sends the verification step's request body and, on success, publishes any returned navigation
 * link as an OpenDeepLink event. Unlike the nominee handlers it does not call emitFinished.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class OnVerifySubmitClickedCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val requestBody: FdDigitalDetailsRequestBody,
    private val index: Int
) {
    suspend operator fun invoke() {
        val response = viewModel.fdsRepository.postFdLeadDetail(requestBody, index)

        when (response) {
            is Result.Success -> {
                val deeplink = response.data?.step_nav_link
                deeplink?.let {
                    viewModel.uiStateLiveData.value = UiState.Success(SelectBankEvent.OpenDeepLink(it))
                }
            }
            is Result.Error -> {
                // Errors publish a Failure with the error's message; other Result states are
                // ignored.
                viewModel.uiStateLiveData.value = UiState.Failure(response.error.message)
            }
            else -> {}
        }
    }
}
