package fixeddeposit.nominee

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the nominee details of the lead for SubmitClickListener. Idle is emitted first so the
 * CTA handler shows progress; then Success with the returned CTAs, or Failure with the error's
 * message.
 */
class AdapterItemCallback(
    private val viewModel: FdAddNomineeViewModel,
    private val extras: Map<String, String>,
    private val leadId: String,
    private val requestBody: FdDigitalDetailsRequestBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ctaLiveData.value = UiState.Idle
        when (val result = viewModel.repository.postNomineeDetails(leadId, extras, requestBody)) {
            is Result.Success -> viewModel.ctaLiveData.value = UiState.Success(result.data)
            is Result.Error -> viewModel.ctaLiveData.value = UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent ->
                viewModel.ctaLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
