/*
 * Handles the camera permission result. Each single grant or denial is recorded twice, as an
 * app-health entry and as an event, both tagged with the controller's source. A grant starts the
 * camera with the stored constructor arguments, so onGranted and onDenied become the camera init's
 * success and failure callbacks. A denial only reports whether it is permanent. Results for
 * several permissions at once are ignored.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import app.permission.PermissionCallback
import analytics.AnalyticsHelper
import com.karumi.dexter.MultiplePermissionsReport

class CameraPermissionCallback(private val controller: LivenessCameraController,
                               private val width: Int,
                               private val height: Int,
                               private val previewView: PreviewView,
                               private val cameraType: CameraSelector,
                               private val onGranted: (()-> Unit)?,
                               private val onDenied: ((String) -> Unit)?,
                               private val analysisListener: ImageAnalysis.Analyzer?,
                               private val onPermanentDenial: ((Boolean) -> Unit)?) : PermissionCallback{

    override fun onPermissionDenied(
        permission: String?,
        isPermanentlyDenied: Boolean
    ) {
        AnalyticsHelper.trackAppHealth(controller.context, "camera_permission", linkedMapOf("source" to controller.source, "status" to "denied"))
        AnalyticsHelper.trackEvent(controller.context, "camera_permission", "source" to controller.source, "status" to "denied")
        // onDenied is not used on this path; it only reaches the camera init as its failure
        // callback.
        onPermanentDenial?.invoke(isPermanentlyDenied)
    }

    override fun onPermissionGranted(permission: String?) {
        AnalyticsHelper.trackAppHealth(controller.context, "camera_permission", linkedMapOf("source" to controller.source, "status" to "granted"))
        AnalyticsHelper.trackEvent(controller.context, "camera_permission", "source" to controller.source, "status" to "granted")
        // Camera startup begins only after permission has been granted.
        controller.startCamera(width, height, previewView, cameraType, onGranted, onDenied, analysisListener)
    }

    override fun onMultiplePermissionsResult(
        report: MultiplePermissionsReport,
        isPermanentlyDenied: Boolean
    ) {
        // no op
    }
}
