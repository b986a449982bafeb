package widgets3

import app.common.format.findAppCompatActivity
import java.io.File
import kyc.upload.UploadManager

class ImageCompressTask(
    val view: ImageWidgetView,
    val file: File
) {
    suspend fun compress() {
        // Compression errors are reported back to the view through
        // ImageWidgetView.handleFileResult.
        UploadManager(findAppCompatActivity(view), null, onResult = {
            view.handleFileResult(it)
        }, null).apply {
            performLossLessCompression(file)
        }
    }
}
