/*
 * Receives the result of a face detection task whose items are a_2 values, and closes the camera
 * frame once the task finishes. On success the list goes to onSuccess. On failure the exception is
 * recorded with CrashReporter, and the limiter is told of the attempt, passing along onFailure and
 * the error text.
 */
package app.kyc.liveliness

import ah.a_2
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import crash.CrashReporter

class FaceDetectionCompleteListener(
    private val onSuccess: (List<a_2>) -> Unit,
    private val detector: FaceDetectionLimiter,
    private val onFailure: (String, Boolean) -> Unit,
    private val imageProxy: ImageProxy
) : OnCompleteListener<List<a_2>> {

    override fun onComplete(task: Task<List<a_2>>) {
        if (task.isSuccessful) {
            val result = task.getResult()
            onSuccess(result)
        } else {
            CrashReporter.getInstance()
                .recordException(
                    Exception("Face Detector Detection Task Error -- ${task.getException()}")
                )
            detector.reportAttempt(onFailure,task.exception.toString())
        }
        // Closed on both branches, after the callbacks run, so the analyzer can deliver the next
        // frame.
        imageProxy.close()
    }
}
