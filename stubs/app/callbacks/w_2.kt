// Stand-in for CameraX camera2 interop (camera-camera2, not served): one of its R8-merged Runnables
// (app.callbacks.w_2), selected by kind. Kind 4 is Camera2CameraControl.updateConfig: the options were
// already stored on the control [target] and no camera session runs here, so the completer [arg] is set.
package app.callbacks

class w_2(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            4 -> (arg as n0.b_2.a_2<Any?>).a(null)
            else -> throw IllegalArgumentException("w_2 has no kind $kind")
        }
    }
}
