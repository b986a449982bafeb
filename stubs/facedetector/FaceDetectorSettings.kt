// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection, not served here), under
// the name the app's shrunk code gives it: landmark, contour and classification modes, minimum face size.
package facedetector

class FaceDetectorSettings(
    val landmarkMode: Int,
    val contourMode: Int,
    val classificationMode: Int,
    val minFaceSize: Float
)
