/*
 * Loads the upload-documents screen content and publishes it through the view model's LiveData. It
 * sets Idle first, then one of three results: Success carrying the screen data, Success carrying
 * Empty, or Failure with the error message.
 */
package feature.stocks.ui.add.uploaddocs

import androidx.activity.r_2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.stocks.models.response.AddStocksUploadDocsScreenResponse

import app.resource.UiState

suspend fun AddStocksUploadDocsViewModel.addStocksUploadDocsScreenData() {
    // Idle makes the state handler show the loader. setValue must run on the main thread, so
    // callers must invoke this from it.
    mutableState.setValue(UiState.Idle)
    when (val result = RemoteSource.safeApiCall { stocks.data.UploadDocsScreenDataLambda(settings)() }) {
        is Result.Success -> {
            when (val data = result.data as AddStocksUploadDocsScreenResponse) {
                else -> {
                    // A response whose data is null still counts as a success and publishes Empty,
                    // which the handler treats only as a cue to hide the loader.
                    data.data?.let {
                        mutableState.setValue(
                            UiState.Success(AddStocksUploadDocsViewModel.UploadDocsViewState.AddStocksUploadDocsScreenViewData(it))
                        )
                    } ?: mutableState.setValue(
                        UiState.Success(AddStocksUploadDocsViewModel.UploadDocsViewState.Empty)
                    )
                }
            }
        }
        is Result.Error -> {
            mutableState.setValue(
                UiState.Failure(result.error.message)
            )
        }
        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", mutableState)
        }
    }
}
