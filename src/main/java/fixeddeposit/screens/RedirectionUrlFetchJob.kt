/*
 * Performs one redirection fetch for a view model. It posts Idle, calls the redirection block
 * through RemoteSource.safeApiCall, then maps the result to Success or Failure on
 * redirectionState.
 */
package fixeddeposit.screens

import app.fixeddeposit.FdPaymentRedirectionBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

suspend fun fetchRedirectionUrl(viewModel: FdPaymentRedirectionViewModel, providerType: String) {
    // setValue must run on the main thread; the shown caller launches this in viewModelScope,
    // whose dispatcher is the main one.
    viewModel.redirectionState.setValue(UiState.Idle)
    val requestBody = FdDigitalDetailsRequestBody(
        moduleCode = viewModel.detailsParamTwo,
        actionCode = viewModel.detailsParamThree
    )
    // providerType is sent as the leadId of the request.
    when (val result = RemoteSource.safeApiCall {
        FdPaymentRedirectionBlock(
            repository = viewModel.fdsRepository,
            leadId = providerType,
            body = requestBody,
        ).invoke()
    }) {
        is Result.Success -> {
            viewModel.redirectionState.setValue(UiState.Success(result.data))
        }

        is Result.Error -> {
            viewModel.redirectionState.setValue(UiState.Failure(result.error.message))
        }
        else -> {
            // Any other result type falls back to a fixed generic message.
            viewModel.redirectionState.setValue(UiState.Failure("Something went wrong. Please try again later."))
        }
    }
}
