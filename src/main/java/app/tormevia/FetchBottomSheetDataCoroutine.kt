/*
 * Loads the sheet content for the view model's requestKey and requestValue and turns the outcome
 * into view states. It first posts a loader state, then awaits the wrapped repository call, and
 * every outcome posts a state with the loader off. Only a success with non-null data stores that
 * data in bottomSheetData, which the sheet's button reads later. It must be called on the main
 * thread, since LiveData.value can only be set there.
 */
package app.tormevia

import app.data.coroutines.commonErrorInfoCoroutine
import com.raltanex.common.investments.tormevia.model.CommonAlertInfoBottomSheetViewState
import com.raltanex.common.model.CommonErrorBottomSheetInfoResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun fetchBottomSheetData(viewModel: AlertInfoViewModel) {
    // show loader
    viewModel.mutableState.value = CommonAlertInfoBottomSheetViewState(
        showLoader = true
    )

    // make network call
    val result = RemoteSource.safeApiCall(
        call = { viewModel.repository.commonErrorInfoCoroutine(viewModel.requestKey, viewModel.requestValue) }
    )

    when (result) {
        is Result.Success -> {

            // The cast expects this payload type. Any other type throws here.
            val response = result.data as CommonErrorBottomSheetInfoResponse

            response.data?.run {
                // Provide data
                viewModel.bottomSheetData = this
                // Populate data
                viewModel.mutableState.value = CommonAlertInfoBottomSheetViewState(
                    showLoader = false,
                    data = this
                )
            } ?: run {

                viewModel.mutableState.value = CommonAlertInfoBottomSheetViewState(
                    showLoader = false,
                    errorInfo = "No Data Available"
                )
            }
        }

        is Result.SuccessWithNoContent -> {
            // A response with no content is reported as a generic failure rather than as empty
            // data.
            viewModel.mutableState.value = CommonAlertInfoBottomSheetViewState(
                showLoader = false,
                errorInfo = "Something went wrong. Please try again later."
            )
        }

        is Result.Error -> {
            viewModel.mutableState.value = CommonAlertInfoBottomSheetViewState(
                showLoader = false,
                errorInfo = result.error.message
            )
        }
    }
}
