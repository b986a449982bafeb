// Stand-in for CameraX (camera-core): ImageAnalysis options. z and C are the R8 names the app's code
// uses for OPTION_BACKPRESSURE_STRATEGY and OPTION_OUTPUT_IMAGE_FORMAT.
package androidx.camera.core.impl

object ImageAnalysisConfig {
    @JvmField
    val z: Config.Option<Int> = Config.Option.create("camerax.core.imageAnalysis.backpressureStrategy", Int::class.java)

    @JvmField
    val C: Config.Option<Int> = Config.Option.create("camerax.core.imageAnalysis.outputImageFormat", Int::class.java)
}
