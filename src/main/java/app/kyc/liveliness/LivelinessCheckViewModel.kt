/*
 * Shared liveness session state: parsed page config, chosen frame config, frame size, recording
 * flags and the LiveData of init and upload states. ValidateIntentParamsCoroutine fills it, and
 * LivelinessUploadCoroutine reads it and posts results.
 */
package app.kyc.liveliness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository

class LivelinessCheckViewModel(val commonRepo: CommonRepository) :
    ViewModel() {
    var recordingDuration: Long? = null
    var isRecording: Boolean = false
    var lastUploadTime: Long? = null
    var pageResponse: LivelinessPageResponse? = null
    var frameConfig: FrameConfig? = null
    var isPaused: Boolean = false
    val _uiState = MutableLiveData<UploadAndCompressionViewState>()
    val uiState: LiveData<UploadAndCompressionViewState> = _uiState
    var isFirstFrame: Boolean = true
    val params = LinkedHashMap<String, String>()
    var intentParams: String = ""
    var frameWidth: Int = 512
    var frameHeight: Int = 512

    fun buildQueryParams(
        vararg appendParams: Pair<String, String>
    ): List<Pair<String, String?>> {
        val finalParams = LinkedHashMap<String, String>()
        finalParams.putAll(params)

        if (appendParams.isNotEmpty()) {
            // Appended pairs overwrite stored params with the same key; a replaced key keeps its
            // first-insertion position in the result.
            finalParams.putAll(appendParams)
        }

        return finalParams.toList()
    }
}
