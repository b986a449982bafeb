// Stand-in for CameraX (camera-core): the error a capture fails with.
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
