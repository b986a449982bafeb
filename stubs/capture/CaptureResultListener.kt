// Stand-in for HyperVerge HyperSnap SDK's capture result callback (not served): told the result of a
// capture, the frames captured so far and whether this was a retry.
package capture

fun interface CaptureResultListener {
    fun onResult(result: Any?, capturedFrames: List<ByteArray>, isRetry: Boolean)
}
