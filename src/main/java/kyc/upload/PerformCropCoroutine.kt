/*
 * Shrinks a captured image in stages before upload. A lossless pass comes first; if the result is
 * still too large, a lossy pass follows and its output goes to the uploader's size-limiting step.
 * Success and error results are posted on the main dispatcher, and each stage logs an app-health
 * event.
 */
package kyc.upload

import analytics.AnalyticsHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PerformCropCoroutine (val uploader: UploadManager, val file: File) {

    suspend fun run() {
        val losslessFile = uploader.performLossLessCompression(file)
        // If lossless compression yields nothing, the original file goes straight to size
        // limiting.
        if (losslessFile == null || !losslessFile.exists()) {
            AnalyticsHelper.trackAppHealth(uploader.activity, "lossless_compression_failed", null, 13)
            uploader.compressToLimit(file)
            return
        }
        AnalyticsHelper.trackAppHealth(uploader.activity, "lossless_compression_success", null, 13)
        // Size in KB compared against the configured limit
        val compressedLossLess = (losslessFile.length() / 1000)
        // Example: a 4,800,000-byte file gives 4800, which is below the default of 5000 used when
        // no settings exist, so it succeeds.
        val maxSize = uploader.settings?.value ?: 5000L
        if (compressedLossLess < maxSize) {
            withContext(Dispatchers.Main) {
                UploadSuccessCoroutine(uploader, losslessFile).run()
            }
            return
        }
        val lossyFile = uploader.performLossyCompression(losslessFile)
        if (lossyFile != null && lossyFile.exists()) {
            AnalyticsHelper.trackAppHealth(uploader.activity, "lossy_compression_success", null, 13)
            uploader.compressToLimit(lossyFile)
        } else {
            AnalyticsHelper.trackAppHealth(uploader.activity, "lossy_compression_failed", null, 13)
            val data = uploader.settings?.error
            withContext(Dispatchers.Main) {
                UploadErrorCoroutine(uploader, data).run()
            }
        }
    }
}
