/*
 * Sends a call-to-action payload to the given endpoint through the repository and turns the result
 * into a ManageSipViewState on the action LiveData. Every branch sets isSipApiCallSuccessful, so
 * observers can tell success from failure. Success carries the server's toast message, and errors
 * carry the error text.
 */
package app.payment.managesip

import com.raltanex.core.rest.data.api.RemoteSource

class PerformCtaApiCallSuspend(
    private val viewModel: SipViewModel,
    private val apiEndPoint: String,
    private val data: String
) {
    suspend fun execute() {
        when (val apiResponse = RemoteSource.safeApiCall { viewModel.repositoryLazy.value.performDynamicCtaAction(apiEndPoint, data) }) {
            is com.raltanex.core.rest.data.Result.Success -> {
                viewModel.actionLiveData.setValue(
                    ManageSipViewState(
                        toastMessage = apiResponse.data.toastMsg,
                        isSipApiCallSuccessful = true
                    )
                )
            }
            is com.raltanex.core.rest.data.Result.Error -> viewModel.actionLiveData.setValue(
                ManageSipViewState(
                    errorMessage = apiResponse.error.message,
                    isSipApiCallSuccessful = false
                )
            )
            is com.raltanex.core.rest.data.Result.SuccessWithNoContent -> {
                // A response without content counts as a failure and shows a fixed generic message
                // in place of a server one.
                viewModel.actionLiveData.setValue(
                    ManageSipViewState(
                        errorMessage ="Something went wrong. Please try again later." , isSipApiCallSuccessful = false
                    )
                )
            }
        }
    }
}
