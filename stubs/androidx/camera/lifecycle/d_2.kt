// Stand-in for CameraX (camera-lifecycle), not served here: ProcessCameraProvider (R8 name d_2).
// f is the process-wide instance; e is the CameraX it was initialised with, set once CameraX is up.
package androidx.camera.lifecycle

import androidx.camera.core.CameraX

class d_2 private constructor() {
    @JvmField
    var e: CameraX? = null

    companion object {
        @JvmField
        val f = d_2()
    }
}
