/*
 * Parses configKey as JSON into a LivelinessPageResponse; on success it seeds the view model's
 * page, width, frame config and params, and in either case posts initSuccess true or false.
 */
package app.kyc.liveliness

import com.raltanex.core.BaseApplication

class ValidateIntentParamsCoroutine(
    private val configKey: String,
    private val viewModel: LivelinessCheckViewModel
) {

    suspend operator fun invoke() {
        val livelinessPageResponse =
            BaseApplication.jsonParser.fromJson(LivelinessPageResponse::class.java, configKey)
        val newState = if (livelinessPageResponse != null) {
            viewModel.pageResponse = livelinessPageResponse
            // Only width is set here; frameHeight keeps its 512 default, and a missing target
            // width gives 480, not 512.
            viewModel.frameWidth = livelinessPageResponse.config?.targetWidth ?: 480
            viewModel.frameConfig = viewModel.pageResponse?.config?.selectFrameConfig()
            viewModel.params.putAll(viewModel.pageResponse?.genericEventProps ?: emptyMap())
            UploadAndCompressionViewState(initSuccess = true)
        } else {
            UploadAndCompressionViewState(initSuccess = false)
        }
        viewModel._uiState.value = newState
    }
}
