/*
 * Loads the lead details for one step, optionally narrowed by flow type and extra, and caches them
 * on the view model. It then publishes them as a ShowCurrentStepDetails event, and errors become a
 * Failure carrying the error message.
 */
package fixeddeposit.ui.digital

import app.fixeddeposit.FdLeadDetailsBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class GetCurrentStepDataCoroutine(
    private val viewModel: FdDigitalViewModel,
    private val stepId: Int,
    private val flowType: String?,
    private val extra: String?
) {
    suspend operator fun invoke() {
        val leadDetailsResponse = RemoteSource.safeApiCall(
            call = FdLeadDetailsBlock(viewModel.fdsRepository, stepId, flowType, extra)::invoke
        )

        when (leadDetailsResponse) {
            is Result.Success -> {
                viewModel.userDetail = leadDetailsResponse.data
                // A null payload ends the call early with no event, after userDetail has already
                // been overwritten with null.
                val event = SelectBankEvent.ShowCurrentStepDetails(leadDetailsResponse.data ?: return)
                viewModel.uiStateLiveData.value = UiState.Success(event)
            }

            is Result.Error -> {
                viewModel.uiStateLiveData.value = UiState.Failure(leadDetailsResponse.error.message)
            }

            else -> {}
        }
    }
}
