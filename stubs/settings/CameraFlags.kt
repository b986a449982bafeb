// Stand-in for HyperVerge HyperSnap SDK's capture flags (the R8-merged class the app's code names
// settings.CameraFlags).
package settings

object CameraFlags {
    /** Whether capture uses the camera2 API rather than camera1. */
    @JvmField
    var useCamera2: Boolean = false
}
