// Stand-in for Firebase Performance's CPU gauge collector (firebase-perf is not served): collectReading
// samples the process's CPU time at the timer's moment (now when there is no timer); the caller files each
// reading in [readings].
package gauges

import android.os.Process
import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

open class ReadingCollector {
    /** One sample: when it was taken (wall-clock microseconds) and the process's CPU time so far, in milliseconds. */
    class Reading(val timestampUs: Long, val cpuTimeMs: Long)

    /** Firebase Performance's logger, as the collector logs under it. */
    class Logger(val tag: String)

    val readings = ConcurrentLinkedQueue<Reading>()

    fun collectReading(timer: Timer?): Reading? =
        Reading((timer ?: Timer()).a, Process.getElapsedCpuTime())

    companion object {
        @JvmField
        val logger = Logger("FirebasePerformance")
    }
}
