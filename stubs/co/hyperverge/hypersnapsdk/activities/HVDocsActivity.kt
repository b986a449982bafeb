// Stand-in for HyperVerge HyperSnap SDK: the document capture screen. The SDK is not available here, so
// the screen closes at once as cancelled. k is the SDK's capture timer (R8 name), whose c() gives the id
// of the capture it times, and H0 (the R8 name of the SDK's back handling) ends the capture as cancelled.
// j times the screen (c() = elapsed ms); B0/C0 hold the last press on the preview, s0/t0 the preview's size,
// b0 the camera focus (a = focus at a point) and O the focus marker.
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import java.util.UUID

class HVDocsActivity : Activity() {
    val k = CaptureTimer()

    /** Times the screen since it opened; c() gives the elapsed milliseconds. */
    val j = ElapsedTimer()

    /** Where the last press on the camera preview went down (x, y). */
    var B0 = 0f
    var C0 = 0f

    /** The preview's width and height, which turn a touch into a relative focus point. */
    var s0 = 1f
    var t0 = 1f

    /** The camera; a() focuses it on a touched point. */
    val b0 = CameraFocus()

    /** The focus marker over the preview; null while there is none. */
    var O: FocusMarker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        H0()
    }

    fun H0() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Ends the capture with its result (R8 name Q0): OK with a response, cancelled with an error. */
    fun Q0(error: co.hyperverge.hypersnapsdk.objects.HVError?, response: co.hyperverge.hypersnapsdk.objects.HVResponse?) {
        setResult(if (error == null && response != null) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /** Times one capture; [c] gives the capture's id. */
    class CaptureTimer {
        private val id = UUID.randomUUID().toString()
        val startedAt = System.currentTimeMillis()

        fun c(): String = id
    }

    /** Milliseconds since it was made, from [c]. */
    class ElapsedTimer {
        private val startedAt = SystemClock.elapsedRealtime()

        fun c(): Long = SystemClock.elapsedRealtime() - startedAt
    }

    /** The camera's focus: [a] records the point it is asked to focus on. */
    class CameraFocus {
        var focusX = 0f
        var focusY = 0f

        fun a(x: Float, y: Float, fromUser: Boolean) {
            focusX = x
            focusY = y
        }
    }

    /** The focus marker: [setFocusPoint] places it at a point relative to the preview (0..1). */
    class FocusMarker {
        var pointX = 0f
        var pointY = 0f

        fun setFocusPoint(x: Float, y: Float) {
            pointX = x
            pointY = y
        }
    }
}
