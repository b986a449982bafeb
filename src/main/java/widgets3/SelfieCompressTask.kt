package widgets3

import app.common.format.findAppCompatActivity
import app.widget2.SelfieWidgetConfig
import java.io.File
import kyc.upload.UploadManager

class SelfieCompressTask(
    val view: SelfieWidgetView,
    val path: String?,
    private val config: SelfieWidgetConfig
) {
    suspend fun compress() {
        // Compression errors go back to the view through SelfieWidgetView.applyResult, together
        // with this config.
        UploadManager(findAppCompatActivity(view), null, onUploadError = {
            SelfieWidgetView.applyResult(view, it, config)
        }, null).apply {
            // A null path is not rejected here; compression still runs on a File built from an
            // empty string.
            performLossLessCompression(File(path ?: ""))
        }
    }
}
