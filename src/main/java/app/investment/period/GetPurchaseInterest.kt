/*
 * Sends the user's purchase interest for a fixed deposit and turns the result into a detail event.
 * Which path runs depends on purchaseApiV1 in the cached fdDetail, which GetFdDetailSelectPlan
 * fills; before that load it counts as false.
 */
package app.investment.period

import app.fixeddeposit.FdPurchaseInterestBlock
import app.linkedaccount.ResultObserver
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.FdPurchaseInterestRequest
import fixeddeposit.models.FdPurchaseInterestResponse

class GetPurchaseInterest(
    private val viewModel: FdDetail2ViewModel,
    private val fdId: Int?,
    private val request: FdPurchaseInterestRequest
) {
    suspend fun invoke() {
            // Set Initial State
        viewModel.mutableDetailEvents.value = UiState.Idle

            // Get response from server
        when (
            val fdPurchaseInterestResponse = RemoteSource.safeApiCall {
                // A null fdId is sent as code 0, and isUpdate follows the same purchaseApiV1 flag
                // that is checked again on success.
                FdPurchaseInterestBlock(
                    isUpdate = viewModel.fdDetail?.purchaseApiV1 ?: false,
                    repository = viewModel.fdsRepository,
                    fdCode = fdId ?: 0,
                    request = request
                ).invoke()
            }
        ) {
            is Result.Success -> {
                if(viewModel.fdDetail?.purchaseApiV1 == true) {
                    // On this path the response body is not read; a ResultObserver is stored on
                    // the view model and subscribed with observeForever to the advanced profile,
                    // so it stays attached until it is removed.
                    viewModel.observer = ResultObserver(viewModel, 4)

                    viewModel.userRepository.getAdvancedProfileLive().observeForever(viewModel.observer!!)
                } else {
                    (fdPurchaseInterestResponse.data as FdPurchaseInterestResponse).let {
                        // A step link takes priority over a message; when both are null nothing is
                        // posted and the stream stays at Idle.
                        if(it.stepNavLink != null) {
                            viewModel.mutableDetailEvents.value = UiState.Success(
                                FdDetailEvent.OpenDeepLink(
                                    link = it.stepNavLink ?: return
                                )
                            )
                        } else if(it.msg != null){
                            viewModel.mutableDetailEvents.value = UiState.Success(
                                FdDetailEvent.ShowSnackbar(
                                    data = it.msg ?: return
                                )
                            )
                        }
                    }
                }

            }

            is Result.Error -> {
                viewModel.mutableDetailEvents.value = UiState.Failure(
                    message = fdPurchaseInterestResponse.error.message
                )
            }

            else -> {}
        }
    }
}
