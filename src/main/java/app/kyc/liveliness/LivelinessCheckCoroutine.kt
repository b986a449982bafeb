/*
 * Grabs preview frames at configured offsets during a liveliness recording, saves them as
 * compressed files, then starts the upload. run schedules one async frameSave per timestamp and
 * waits for all of them. It then reports processing time to analytics and hands the file list to
 * LivelinessUploadCoroutine on the view model's scope. frameSave reads the preview bitmap on Main,
 * scales it, and compresses it into the cache directory.
 */
package app.kyc.liveliness

import analytics.AnalyticsHelper
import android.graphics.Bitmap
import android.os.Build
import androidx.core.graphics.scale
import androidx.lifecycle.viewModelScope
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import crash.CrashReporter

class LivelinessCheckCoroutine(private val activity: LivelinessCheckActivity) {

    /**
     * A null timeStamps list schedules no frames, so an empty list is uploaded.
     */
    suspend fun CoroutineScope.run() {
        val deferredList = mutableListOf<Deferred<File?>>()
        
        val timestamps = activity.viewModel.pageResponse?.config?.timeStamps
        // Timestamps are seconds from the start. For [0.5, 1.5], the first delay is 500 ms because
        // getOrNull(-1) gives 0, and the second is 1000 ms.
        timestamps?.forEachIndexed { index, timestamp ->
            // Wait for the gap between the previous timestamp and this one
            delay((timestamp * 1000 - (activity.viewModel.pageResponse?.config?.timeStamps?.getOrNull(index - 1) ?: 0f) * 1000).toLong())
            deferredList.add(
                async(Dispatchers.IO) {
                    this@LivelinessCheckCoroutine.frameSave(index)
                }
            )
        }
        
        // Keeps timestamp order; frames that failed appear as null entries.
        val files = deferredList.awaitAll()
        
        // Track processing completed
        val currentTime = System.currentTimeMillis()
        // Measured from the value in viewModel.recordingDuration, used as a start time in
        // milliseconds. If it is null, the raw current time is reported.
        val recordingDuration = currentTime - (activity.viewModel.recordingDuration ?: 0L)
        val videoDuration = activity.viewModel.pageResponse?.config?.duration ?: 5
        
        AnalyticsHelper.trackAppHealth(activity, "iv_processing_completed", mapOf(
            "processing_time" to recordingDuration,
            "video_duration" to videoDuration
        ))
        
        // Launched on viewModelScope, so the upload is tied to the view model's lifetime rather
        // than to the caller's scope.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            LivelinessUploadCoroutine(activity.viewModel, files)()
        }
    }

    /**
     * Returns the saved file, or null when there is no context, when compression reports failure,
     * or when an exception is thrown.
     */
    private suspend fun frameSave(index: Int): File? {
        var bitmap: Bitmap? = null
        // The preview view is a UI object, so its bitmap is read on the main thread before the IO
        // work continues.
        withContext(Dispatchers.Main) {
            bitmap = activity.binding.cameraPreview.bitmap
        }
        
        val coreResourceContextHolder = activity.cameraProvider
        val viewBitmap: Bitmap? = bitmap
        val frameConfig = activity.viewModel.frameConfig
        val quality = frameConfig?.quality ?: 90
        val format = frameConfig?.format
        val fileName = "frame_${index}_${System.currentTimeMillis()}"
        val outputWidth: Int = activity.viewModel.frameWidth

        try {
            val context = coreResourceContextHolder.contextRef.get()
            if (context != null) {
                AnalyticsHelper.trackAppHealth(context, "frame_processing_started")

                val resizeStartTime = System.currentTimeMillis()
                // Keeps the aspect ratio using integer division. A 1080×1920 bitmap with
                // outputWidth 480 gives a height of 1920*480/1080 = 853. A null preview bitmap
                // leaves scaledBitmap null.
                val scaledBitmap =
                    viewBitmap?.scale(outputWidth, (viewBitmap?.height
                        ?: 1) * outputWidth / (viewBitmap?.width ?: 1),
                        true)
                val resizeDuration = System.currentTimeMillis() - resizeStartTime

                AnalyticsHelper.trackAppHealth(context, "frame_resizing_completed", mapOf("resize_time" to resizeDuration))

                val compressionStartTime = System.currentTimeMillis()
                // Stays null when scaledBitmap is null, and that case is treated like a failed
                // compression below.
                var compressed: Boolean? = false
                val compressedFile = File(context.cacheDir, fileName).apply {
                    compressed = FileOutputStream(this).use { out ->
                        when {
                            // Lossy WebP is used only above API level R when the format contains
                            // "webp", ignoring case. Every other case writes JPEG.
                            Build.VERSION.SDK_INT > Build.VERSION_CODES.R && format != null && format.contains(
                                "webp",
                                true
                            ) -> scaledBitmap?.compress(Bitmap.CompressFormat.WEBP_LOSSY,
                                quality,
                                out)
                            else -> scaledBitmap?.compress(Bitmap.CompressFormat.JPEG,
                                quality,
                                out)
                        }
                    }
                }
                val compressionDuration = System.currentTimeMillis() - compressionStartTime
                AnalyticsHelper.trackAppHealth(context, "frame_compression_completed", mapOf("compression_time" to compressionDuration))
                // Removes the partial or empty file so that no unusable frame is uploaded.
                if (compressed != true) {
                    compressedFile.delete()
                    return null
                }
                return compressedFile
            }
            // Reached only when the context reference has been cleared, so the activity is used to
            // log the event.
            AnalyticsHelper.trackAppHealth(activity, "frame_compression_failed", mapOf("reason" to "null context"))
        } catch (e: Exception) {
            val context = coreResourceContextHolder.contextRef.get()
            context?.let {
                AnalyticsHelper.trackAppHealth(it, "frame_compression_failed", mapOf("reason" to e.toString()))
            }
            CrashReporter.getInstance()
                .recordException(
                    java.lang.Exception("frame processing exception --$e")
                )

        }
        // Shared exit for the null-context and exception paths.
        return null
    }
}
