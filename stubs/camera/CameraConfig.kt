// Stand-in for HyperVerge HyperSnap SDK's camera settings (the R8-merged class the app's code names
// camera.CameraConfig): what the camera set-up found.
package camera

object CameraConfig {
    /** The chosen camera's hardware level label ("level_full", ...), null when unknown. */
    @JvmField
    var hardwareLevel: String? = null

    @JvmField
    var sensorOrientation: String? = null

    /** "camera1" or "camera2". */
    @JvmField
    var cameraApi: String? = null
}
