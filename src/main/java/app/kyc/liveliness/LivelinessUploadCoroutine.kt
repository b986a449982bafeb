/*
 * Uploads the captured frame files with a payload built from the view model's state and posts the
 * start and outcome to the view model's _uiState. Values come from what
 * ValidateIntentParamsCoroutine stored; when they are null, the upload uses jpeg, no retry, a 120
 * timeout and a capture start of 0.
 */
package app.kyc.liveliness

import android.os.Build
import app.data.coroutines.LivelinessUploadRequest
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import java.io.File

class LivelinessUploadCoroutine(private val viewModel: LivelinessCheckViewModel, private val multipart: List<File?>) {

    suspend operator fun invoke() {
        val startTime = System.currentTimeMillis()
        // Posted before the request so observers see the start; LiveData's value setter needs the
        // main thread, so this must run on it.
        viewModel._uiState.value = UploadAndCompressionViewState(uploadStarted = true)

        val intentParams = viewModel.pageResponse?.config?.params

        val livelinessCheckPayload =
            LivelinessCheckPayload(
                params = intentParams,
                captureStartTimestamp = viewModel.recordingDuration ?: 0L,
                format = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (viewModel.frameConfig?.format?.equals("webp", ignoreCase = true) == true) "webp" else "jpeg"
                } else "jpeg",
                imgWidth = viewModel.frameWidth ,
                imgHeight = viewModel.frameHeight,
                quality = viewModel.frameConfig?.quality
            )

        // safeApiCall gets the retry flag and a request carrying the files, repository, payload,
        // params and timeout.
        when (val uploadResponse = RemoteSource.safeApiCall(
            viewModel.pageResponse?.retry ?: false,
            LivelinessUploadRequest(multipart, viewModel.commonRepo, livelinessCheckPayload, intentParams, viewModel.pageResponse?.timeout ?: 120)
        )) {
            is Result.Success -> {
                val endTime = System.currentTimeMillis()
                // In milliseconds, covering payload building plus the request.
                val totalDuration = endTime - startTime
                viewModel._uiState.value =
                    UploadAndCompressionViewState(uploadSuccess = true, uploadDuration = totalDuration)
            }

            is Result.SuccessWithNoContent -> {
                // A success with no content is treated as a failure with a generic message.
                viewModel._uiState.value =
                    UploadAndCompressionViewState(uploadFailed = "Something went wrong. Please try again later.")
            }

            is Result.Error -> {
                // 408: request timeout
                if (uploadResponse.error.code == 408) {
                    // Only code 408 sets isTimeOut; any other error passes its own message
                    // through.
                    viewModel._uiState.value =
                        UploadAndCompressionViewState(
                            uploadFailed = "Something went wrong. Please try again later.",
                            isTimeOut = true
                        )
                } else {
                    viewModel._uiState.value =
                        UploadAndCompressionViewState(uploadFailed = uploadResponse.error.message)
                }
            }
        }
    }
}
