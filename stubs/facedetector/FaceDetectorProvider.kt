// Stand-in for ML Kit's FaceDetection.getClient (com.google.mlkit:face-detection, not served here),
// under the name the app's shrunk code gives it.
package facedetector

import com.google.mlkit.vision.face.internal.FaceDetectorImpl

object FaceDetectorProvider {
    @JvmStatic
    fun getClient(settings: FaceDetectorSettings): FaceDetectorImpl = FaceDetectorImpl(settings)
}
