/*
 * Runs one Digio e-sign initiation through the view model's repository and reports each stage on
 * the view model's viewState. It posts a loading state first and then exactly one final state. A
 * successful response is also stored in initiateData, and its final state carries either a
 * bottom-sheet CTA or the full response, depending on the primary action. Being suspend, it has to
 * be invoked from a coroutine.
 */
package com.raltanex.common.kyc

import com.raltanex.core.rest.data.Result

/**
 * Loads the Digio e-sign configuration and publishes the resulting view state.
 */
class FetchDigioEsignConfigAction(
    private val viewModel: KycDigioEsignViewModel,
    private val requestId: String,
    private val sessionId: String,
    private val redirectUrl: String,
    private val forceRefresh: Boolean?
) {

    suspend operator fun invoke() {
        // Each state is a new object, so fields not passed, such as an earlier error, fall back to
        // their defaults.
        viewModel.viewState.value = KycDigioEsignViewState(isLoading = true)
        // A null forceRefresh is sent as false.
        val result = viewModel.commonRepo.initiateDigioEsign(
            requestId,
            sessionId,
            redirectUrl,
            forceRefresh == true
        )
        when (result) {
            is Result.Success -> {
                viewModel.initiateData = result.data.data
                val widgetBottomSheetData =
                    result.data.data?.actionResponse?.primary?.widgetBottomSheetData
                // When the primary action defines bottom-sheet widget data, the whole
                // actionResponse is sent as bottomSheetCta and the response itself is left out.
                if (widgetBottomSheetData != null) {
                    viewModel.viewState.value = KycDigioEsignViewState(
                        isLoading = false,
                        bottomSheetCta = result.data.data?.actionResponse
                    )
                } else {
                    viewModel.viewState.value = KycDigioEsignViewState(
                        isLoading = false,
                        response = result.data
                    )
                }
            }

            is Result.Error -> {
                viewModel.viewState.value = KycDigioEsignViewState(
                    isLoading = false,
                    errorMessage = result.error.message
                )
            }

            is Result.SuccessWithNoContent -> {
                viewModel.viewState.value = KycDigioEsignViewState(
                    isLoading = false,
                    errorMessage = "Something went wrong. Please try again later."
                )
            }
        }
    }
}
