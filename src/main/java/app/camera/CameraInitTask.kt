/*
 * Binds a CameraX preview and an image-analysis use case to the controller's lifecycle, then
 * reports whether that worked. LivenessCameraController.startCamera registers it as the listener
 * on the provider future, run on the main executor. It writes the provider and the analysis use
 * case back onto the controller, and the bind call then reads them from there. Any exception in
 * the sequence reaches onFailure with the controller's error key and is tracked as a failed init.
 */
package app.camera

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.view.PreviewView
import analytics.AnalyticsHelper
import androidx.core.content.ContextCompat

class CameraInitTask(
    private val width: Int,
    private val height: Int,
    private val cameraType: CameraSelector,
    private val analysisListener: ImageAnalysis.Analyzer?,
    private val previewView: PreviewView,
    private val controller: LivenessCameraController,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: ((String) -> Unit)?
) : Runnable {

    override fun run() {
        try {
            // This runs only after the future has completed, so get() returns at once; a failed
            // future throws here and lands in the catch.
            controller.cameraProvider = controller.cameraProviderFuture.get()

            val preview = Preview.Builder()
                .setTargetResolution(
                    Size(width, height)
                )
                .build()

            // Preview frames are drawn into the surface of the view passed in.
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // The target rotation is read from the preview view's display when the task runs, not
            // when it is built.
            val analyzerBuilder =
                ImageAnalysis.Builder()
                    .setTargetRotation(previewView.display.rotation)
            analyzerBuilder.mutableConfig.insertOption(ImageAnalysisConfig.z, 0)
            analyzerBuilder.mutableConfig.insertOption(ImageAnalysisConfig.C, 1)
            val imageAnalyzer = analyzerBuilder.build()

            // Stored under the name preview although it is the analysis use case; bindToLifecycle
            // below takes it back from the controller.
            controller.preview = imageAnalyzer

            // With no analyzer the use case is still bound but receives no frames; any frames it
            // does receive are delivered on the main thread.
            analysisListener?.let { l ->
                imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(controller.context), l)
            }

            // Clearing earlier bindings first means a repeated start replaces the old use cases
            // instead of adding to them.
            controller.cameraProvider?.unbindAll()

            controller.cameraProvider?.bindToLifecycle(
                controller.lifecycleOwner,
                cameraType,
                preview,
                controller.preview
            )
            // Success is signalled only once binding has returned without throwing.
            onSuccess?.invoke()
            AnalyticsHelper.trackAppHealth(controller.context, "camera_init_success", linkedMapOf("source" to controller.source))
        } catch (exc: Exception) {
            onFailure?.invoke(controller.errorKey)
            AnalyticsHelper.trackAppHealth(controller.context, "camera_init_failed", linkedMapOf("source" to controller.source, "reason" to exc))
            xd.f_2.a().c(IllegalStateException("camera init exception --${exc}"))
        }
    }
}
