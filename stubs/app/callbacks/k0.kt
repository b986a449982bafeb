// Stand-in for CameraX (camera-camera2), not served here: one of the capture-result checks R8
// merged into app.callbacks.k0, selected by kind. Kind 1 accepts the first capture result.
package app.callbacks

class k0(private val kind: Int) {
    fun a(captureResult: Any?): Boolean = when (kind) {
        1 -> true
        else -> throw IllegalArgumentException("k0 has no kind $kind")
    }
}
