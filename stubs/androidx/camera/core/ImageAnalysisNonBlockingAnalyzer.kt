// Stand-in for CameraX (camera-core), not served here: g_2, ImageAnalysisNonBlockingAnalyzer under its R8 name,
// as the app's R8-merged runnable (app.callbacks.SwitchRunnable, kind 1) reaches it once an analysis is done:
// y is the lock that guards A (the image being analysed) and z_4 (the newest image kept for the next
// analysis); f(image) hands an image to the analyzer. Its body belongs to the library, so the stand-in
// only names the members.
package androidx.camera.core

abstract class ImageAnalysisNonBlockingAnalyzer {
    @JvmField val y = Any()

    @JvmField var A: ImageProxy? = null

    @JvmField var z_4: ImageProxy? = null

    abstract fun f(image: ImageProxy)
}
