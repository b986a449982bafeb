/*
 * Submits the payment details for the given index and always navigates on success. It falls back
 * to the order success deeplink when the response carries no step_nav_link, and failures publish a
 * Failure with the error message.
 */
package fixeddeposit.ui.digital

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class UploadPaymentDetailsSubmitClickedCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val requestBody: FdDigitalDetailsRequestBody,
    private val index: Int
) {
    suspend operator fun invoke() {
        val response = viewModel.fdsRepository.postFdLeadDetail(requestBody, index)
        when(response){
            is Result.Success -> {
                // Unlike the other submit handlers, a missing link still produces an event.
                val deeplink = response.data.step_nav_link ?: "investment/fd/order_success"
                viewModel.uiStateLiveData.value = UiState.Success(SelectBankEvent.OpenDeepLink(deeplink))
            }
            is Result.Error -> {
                viewModel.uiStateLiveData.value = UiState.Failure(response.error.message)
            }

            else -> {}
        }
    }
}
