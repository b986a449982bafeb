package widgets3

import app.common.format.findAppCompatActivity
import app.widget2.SelfieWidgetConfig
import java.io.File
import kyc.upload.UploadManager

class SelfieCompressTask(
    val view: SelfieCaptureView,
    val path: String?,
    private val config: SelfieWidgetConfig
) {
    suspend fun compress() {
        // Compression errors go back to the view through SelfieCaptureView.applyResult, together
        // with this config.
        UploadManager(findAppCompatActivity(view), null, onResult = {
            SelfieCaptureView.applyResult(view, it, config)
        }, null).apply {
            // A null path is not rejected here; compression still runs on a File built from an
            // empty string.
            performLossLessCompression(File(path ?: ""))
        }
    }
}
