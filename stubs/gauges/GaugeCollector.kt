// Stand-in for Firebase Performance's memory gauge collector (firebase-perf is not served): collectReading
// samples the heap in use at the timer's moment; the caller files each reading in [readings].
package gauges

import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

open class GaugeCollector {
    /** One sample: when it was taken (wall-clock microseconds) and the heap in use, in kilobytes. */
    class Reading(val timestampUs: Long, val usedMemoryKb: Int)

    val readings = ConcurrentLinkedQueue<Reading>()

    fun collectReading(timer: Timer): Reading? {
        val runtime = Runtime.getRuntime()
        val usedKb = ((runtime.totalMemory() - runtime.freeMemory()) / 1024).toInt()
        return Reading(timer.a, usedKb)
    }
}
