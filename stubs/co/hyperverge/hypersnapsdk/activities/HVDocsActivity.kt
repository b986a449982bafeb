// Stand-in for HyperVerge HyperSnap SDK: the document capture screen. The SDK is not available here, so
// the screen closes at once as cancelled. k is the SDK's capture timer (R8 name), whose c() gives the id
// of the capture it times, and H0 (the R8 name of the SDK's back handling) ends the capture as cancelled.
package co.hyperverge.hypersnapsdk.activities

import android.app.Activity
import android.os.Bundle
import java.util.UUID

class HVDocsActivity : Activity() {
    val k = CaptureTimer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        H0()
    }

    fun H0() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Times one capture; [c] gives the capture's id. */
    class CaptureTimer {
        private val id = UUID.randomUUID().toString()
        val startedAt = System.currentTimeMillis()

        fun c(): String = id
    }
}
