// Stand-in for Firebase Performance's CPU gauge collector (firebase-perf is not served): collect samples the
// process's CPU time at the timer's moment; the caller files each reading in [readings].
package perf

import android.os.Process
import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

open class MetricCollector {
    /** One sample: when it was taken (wall-clock microseconds) and the process's CPU time so far, in milliseconds. */
    class Reading(val timestampUs: Long, val cpuTimeMs: Long)

    val readings = ConcurrentLinkedQueue<Reading>()

    fun collect(timer: Timer): Reading? = Reading(timer.a, Process.getElapsedCpuTime())
}
