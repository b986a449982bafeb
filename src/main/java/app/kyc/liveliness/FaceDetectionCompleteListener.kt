package app.kyc.liveliness

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import crash.CrashReporter

/**
 * Handles the detection task for one frame and always closes that frame afterwards.
 */
class FaceDetectionCompleteListener(
    private val onSuccess: (Any) -> Unit,
    private val detector: FaceDetectionLimiter,
    private val onFailure: (Any?, String) -> Unit,
    private val imageProxy: ImageProxy
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            val result = task.getResult()
            onSuccess(result)
        } else {
            CrashReporter.getInstance()
                .recordException(
                    Exception("Face Detector Detection Task Error -- ${task.getException()}")
                )
            // Failures go through the limiter, which decides whether onFailure is called.
            detector.reportAttempt(onFailure,task.exception.toString())
        }
        // Runs after either branch, which frees the ImageProxy for the next frame.
        imageProxy.close()
    }
}
