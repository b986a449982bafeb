// Stand-in for CameraX (camera-core): the still-capture use case. A capture needs a bound camera; with
// none bound (there is no camera here) takePicture reports the error through the callback, as CameraX does.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor(config: MutableConfig) : UseCase(config) {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera [$this]", null))
        }
    }

    class Builder {
        val mutableConfig = MutableConfig()

        fun build(): ImageCapture = ImageCapture(mutableConfig)
    }

    companion object {
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_CAMERA_CLOSED = 3
    }
}
