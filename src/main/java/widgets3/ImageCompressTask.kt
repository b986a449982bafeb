package widgets3

import app.common.format.findAppCompatActivity
import java.io.File
import kyc.upload.UploadManager

class ImageCompressTask(
    val view: ImageUploadWidgetView,
    val file: File
) {
    suspend fun compress() {
        // Compression errors are reported back to the view through
        // ImageUploadWidgetView.handleResult.
        UploadManager(findAppCompatActivity(view), null, onUploadError = {
            ImageUploadWidgetView.handleResult(view, it)
        }, null).apply {
            performLossLessCompression(file)
        }
    }
}
