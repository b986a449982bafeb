// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's result dispatcher, under the name
// resultdelivery.ResultDispatcher that the app's R8 build gives it. A capture's outcome (an error or a
// response) is handed to the listener on the handler of handlerHolder (the main looper).
package resultdelivery

import android.os.Handler
import android.os.Looper
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse

class ResultDispatcher(private val listener: Listener?) {
    fun interface Listener {
        fun onResult(error: HVError?, response: HVResponse?)
    }

    class HandlerHolder {
        val handler: Handler = Handler(Looper.getMainLooper())
    }

    val handlerHolder = HandlerHolder()

    fun deliver(error: HVError?, response: HVResponse?) {
        listener?.onResult(error, response)
    }
}
