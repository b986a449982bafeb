// Stand-in for CameraX (camera-core), not served here: ImageReaderProxy (R8 name y0_2), a source of
// camera images, with its OnImageAvailableListener (R8 name a_2).
package androidx.camera.core.impl

import androidx.camera.core.ImageProxy

interface ImageReaderProxy {
    /** The newest waiting image, or null when there is none (acquireLatestImage). */
    fun b(): ImageProxy?

    /** Told when an image can be acquired from [imageReader] (onImageAvailable). */
    fun interface a_2 {
        fun a(imageReader: ImageReaderProxy)
    }
}
