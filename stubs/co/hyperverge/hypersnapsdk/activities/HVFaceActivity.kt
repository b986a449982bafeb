// Stand-in for HyperVerge HyperSnap SDK: the face capture screen. The SDK is not available here, so the
// screen closes at once as cancelled, reporting OPERATION_CANCELLED to the completion handler the app
// set in u.c_2, and G0 (the R8 name of the SDK's "report an error to the
// completion handler" call) passes the error on.
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import co.hyperverge.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.hyperverge.hypersnapsdk.objects.HVError
import u.c_2

class HVFaceActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        G0(c_2.b().a, HVError(HVError.OPERATION_CANCELLED, "Face capture is not available on this device"))
        finish()
    }

    /** The close button (R8 name E0): ends the capture as cancelled. */
    fun E0() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        fun G0(handler: FaceCaptureCompletionHandler?, error: HVError) {
            handler?.onResult(error, null)
        }
    }
}
