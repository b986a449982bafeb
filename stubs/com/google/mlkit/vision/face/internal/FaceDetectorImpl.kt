// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), not served here: the detector
// class the app keeps a reference to. No face model is available here, so nothing is detected.
package com.google.mlkit.vision.face.internal

import java.io.Closeable

class FaceDetectorImpl private constructor() : Closeable {
    override fun close() {}
}
