// Stand-in for HyperVerge HyperSnap SDK: the "retake?" screen shown after a failed capture, under its R8
// member names as the app's merged code uses them. The SDK is not available here, so the screen closes at
// once as cancelled. y times the screen (c() = elapsed ms), z names the capture kind ("Face" or "Doc"),
// and t holds that capture's config (HVFaceConfig or HVDocConfig, the "config" extra).
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import co.hyperverge.hypersnapsdk.objects.HVDocConfig
import co.hyperverge.hypersnapsdk.objects.HVFaceConfig

class HVRetakeActivity : Activity() {
    val y = ElapsedTimer()

    var z: String = ""

    var t: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The capture's config comes as the "config" extra; its class names the capture kind.
        t = intent?.getSerializableExtra("config")
        z = when (t) {
            is HVFaceConfig -> "Face"
            is HVDocConfig -> "Doc"
            else -> ""
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Milliseconds since it was made, from [c]. */
    class ElapsedTimer {
        private val startedAt = SystemClock.elapsedRealtime()

        fun c(): Long = SystemClock.elapsedRealtime() - startedAt
    }
}
