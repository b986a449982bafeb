/*
 * Holds the shared camera state for the liveness check activity and starts CameraX on request.
 * startCamera registers a CameraInitTask on the provider future; that task later fills
 * cameraProvider and preview, so both stay null until an init succeeds. The activity serves as
 * both the context and the lifecycle owner.
 */
package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsHelper
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class LivenessCameraController(
    context: LivelinessCheckActivity,
    lifecycleOwner: LivelinessCheckActivity,
) {
    val context: Context = context
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    val source = "kyc2_iv"

    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created on first access, then the same future is reused by every later startCamera call.
     */
    val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(context)
    }
    /**
     * Despite the name, this holds the ImageAnalysis use case set by CameraInitTask.
     */
    var preview: ImageAnalysis? = null

    val errorKey = "CAMERA_INIT"
    fun startCamera(
        height: Int,
        width: Int,
        previewView: PreviewView,
        cameraType: CameraSelector,
        onSuccess: (()-> Unit)?,
        onFailure: ((String) -> Unit)?,
        analysisListener: ImageAnalysis.Analyzer?
    ) {
        try {
            // If the future has already completed, the listener still runs, posted to the main
            // executor.
            cameraProviderFuture.addListener(
                CameraInitTask(width, height, cameraType, analysisListener, previewView, this, onSuccess, onFailure),
                ContextCompat.getMainExecutor(context)
            )
        } catch (exc: Exception) {
            // This catch covers only failures in registering the task; failures inside the task
            // are handled by CameraInitTask itself.
            onFailure?.invoke(errorKey)
            AnalyticsHelper.trackAppHealth(context, "camera_init_failed", linkedMapOf("source" to source, "reason" to exc))
            xd.f_2.a().c(IllegalStateException("camera init exception --${exc}"))
        }
    }
}
