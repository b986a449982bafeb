// Stand-in for HyperVerge HyperSnap SDK (not served here): u.c_2 is the app's R8 name of the SDK's
// holder of the face capture's completion handler. The app sets a before starting HVFaceActivity,
// which reports its result to it.
package u

import co.hyperverge.hypersnapsdk.listeners.FaceCaptureCompletionHandler

class c_2 {
    @JvmField
    var a: FaceCaptureCompletionHandler? = null

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun b(): c_2 = instance
    }
}
