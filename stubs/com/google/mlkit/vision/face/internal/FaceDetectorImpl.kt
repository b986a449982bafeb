// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), not served here: the detector
// class the app keeps a reference to. No face model is available here, so nothing is detected.
package com.google.mlkit.vision.face.internal

import ah.a_2
import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import facedetector.FaceDetectorSettings
import java.io.Closeable

class FaceDetectorImpl internal constructor(val settings: FaceDetectorSettings) : Closeable {
    /** Without a face model every frame fails with the same reason. */
    fun process(image: Image, rotationDegrees: Int): Task<List<a_2>> =
        Tasks.forException(IllegalStateException("face detection model not available"))

    override fun close() {}
}
