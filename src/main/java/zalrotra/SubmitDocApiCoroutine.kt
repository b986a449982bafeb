/*
 * Sends the uploaded documents to the upload-screen-event endpoint inside the view model's scope.
 * It turns the reply into one new ZalroTraViewState on viewStateLiveData. A success reply is split
 * by responseType into an error bottom sheet, a navlink or a generic error. A Result.Error shows
 * that error's message, and a reply with no content shows the generic error.
 */
package zalrotra

import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.SubmitUploadedDocRequestBody
import kotlinx.coroutines.launch

/**
 * Submits the uploaded docs and publishes the outcome to the view state.
 */
fun ZalroTraViewModel.callSubmitDocApi(docId: Long) {

    // Tied to viewModelScope, so the request is cancelled if the view model is cleared before the
    // reply arrives.
    viewModelScope.launch {

        // Sends docType, then the second element of each uploadedDocs pair in list order, then the
        // given docId; an empty uploadedDocs sends an empty list.
        val requestBody = SubmitUploadedDocRequestBody(
            docType,
            uploadedDocs.map { it.second },
            docId
        )

        // Each branch below builds a fresh ZalroTraViewState with a single field set, so
        // UploadStateObserver reacts only to that field.
        when (val response = RemoteSource.safeApiCall(
            call = {
                settings.api.submitUploadedDocument(
                    "https://stocks.example/auth/api/v3/us-stocks/upload-screen-event/",
                    requestBody
                )
            }
        )) {
            is Result.Success -> {
                // Both spellings of the error type open the error bottom sheet. "multiDocSuccess"
                // takes the navlink path, which navigates and finishes the screen. Any other or
                // null type posts an error state, which also hides the progress.
                when (response.data.uploadDocData?.data?.responseType) {
                    "errorBs", "error_bs" -> {
                        // setValue rather than postValue works here because viewModelScope runs on
                        // the main dispatcher.
                        viewStateLiveData.setValue(
                            ZalroTraViewState(
                                openWidgetBS = Cta(
                                    widgetBottomSheetData = response.data.uploadDocData?.data?.errorBottomSheet
                                )
                            )
                        )
                    }
                    "multiDocSuccess" -> {
                        // If navlink or its android field is null, this field is null, and
                        // UploadStateObserver skips the navigation.
                        viewStateLiveData.setValue(
                            ZalroTraViewState(
                                uploadSuccessSingleDocNavlink = response.data.uploadDocData?.data?.navlink?.android
                            )
                        )
                    }
                    else -> {
                        // Same fixed text as the no-content branch, so an unknown responseType
                        // looks like a failed call to the user.
                        viewStateLiveData.setValue(
                            ZalroTraViewState(
                                error = ErrorData(
                                    errorMessage = "Something went wrong. Please try again later.",
                                    errorTitle = "Error"
                                )
                            )
                        )
                    }
                }
            }
            is Result.Error -> {
                // Unlike the other error branches, the message comes from the returned error, not
                // from fixed text.
                viewStateLiveData.setValue(
                    ZalroTraViewState(
                        error = ErrorData(
                            errorMessage = response.error.message,
                            errorTitle = "Error"
                        )
                    )
                )
            }
            is Result.SuccessWithNoContent -> {
                // A reply with no body counts as a failure and gets the generic message.
                viewStateLiveData.setValue(
                    ZalroTraViewState(
                        error = ErrorData(
                            errorMessage = "Something went wrong. Please try again later.",
                            errorTitle = "Error"
                        )
                    )
                )
            }
        }
    }
}
