// Stand-in for CameraX (camera-lifecycle), not served here: ProcessCameraProvider (R8 name d_2).
// f is the process-wide instance; e is the CameraX it was initialised with, set once CameraX is up.
package androidx.camera.lifecycle

import w.s_2

class d_2 private constructor() {
    @JvmField
    var e: s_2? = null

    companion object {
        @JvmField
        val f = d_2()
    }
}
