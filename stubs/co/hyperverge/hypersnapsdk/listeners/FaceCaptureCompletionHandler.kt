// Stand-in for HyperVerge HyperSnap SDK: the callback a face capture reports to.
package co.hyperverge.hypersnapsdk.listeners

import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse

fun interface FaceCaptureCompletionHandler {
    fun onResult(error: HVError?, result: HVResponse?)
}
