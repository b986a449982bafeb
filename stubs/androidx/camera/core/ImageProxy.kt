// Stand-in for CameraX (camera-core): a camera frame handed to an ImageAnalysis.Analyzer.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    @ExperimentalGetImage
    val image: Image?

    val imageInfo: ImageInfo

    override fun close()
}
