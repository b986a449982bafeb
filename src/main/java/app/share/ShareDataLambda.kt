/*
 * Uploads a screenshot and publishes the outcome as share state, showing progress first. On
 * success the returned data is stored in shareData and sent with the caller's shareIndex; on no
 * content or error, progress is hidden.
 */
package app.share

import androidx.lifecycle.viewModelScope
import app.data.coroutines.ScreenshotUploadCall
import app.share.CustomShareViewModel.CustomShareDataState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import java.io.File
import kotlinx.coroutines.launch

internal fun CustomShareViewModel.getShareData(file: File, shareIndex: Int) {
    viewModelScope.launch {
        mutableState.value = CustomShareDataState(showProgress = true)
        // With no analyticsTracker, data is null and the else branch leaves the progress state
        // showing.
        when (val data = analyticsTracker?.let { RemoteSource.safeApiCall(true) { ScreenshotUploadCall(file, it) } }) {
            is Result.Success<*> -> (data.data as com.raltanex.common.model.SSShareData).apply {
                shareData = this
                mutableState.value = CustomShareDataState(ssShareData = this, index = shareIndex)
            }

            is Result.SuccessWithNoContent, is Result.Error -> mutableState.value =
                CustomShareDataState(showProgress = false)

            else -> Unit
        }
    }
}
