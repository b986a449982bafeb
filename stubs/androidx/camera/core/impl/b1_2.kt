// Stand-in for HyperVerge HyperSnap SDK (not served here): the runnable that hands a capture's outcome to
// the SDK's result dispatcher, under the R8 name androidx.camera.core.impl.b1_2 it was merged into.
// kind 1 (the only one the app posts): target is the resultdelivery.ResultDispatcher.
package androidx.camera.core.impl

import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse
import resultdelivery.ResultDispatcher

class b1_2(private val kind: Int, private val target: Any?, private val error: Any?, private val response: Any?) : Runnable {
    override fun run() {
        (target as ResultDispatcher).deliver(error as HVError?, response as HVResponse?)
    }
}
