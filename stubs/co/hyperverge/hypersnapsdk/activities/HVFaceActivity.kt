// Stand-in for HyperVerge HyperSnap SDK: the face capture screen. The SDK is not available here, so the
// screen closes at once as cancelled, and G0 (the R8 name of the SDK's "report an error to the
// completion handler" call) passes the error on.
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import co.hyperverge.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.hyperverge.hypersnapsdk.objects.HVError

class HVFaceActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
