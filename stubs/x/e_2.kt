// Stand-in for CameraX (camera-camera2, not served): the holder R8 names x.e_2 that keeps the completer
// [a] of its CaptureCompleteFuture once the future is set up.
package x

class e_2 {
    @JvmField
    var a: Any? = null
}
