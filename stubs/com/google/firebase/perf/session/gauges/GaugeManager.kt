// Stand-in for Firebase Performance Monitoring (not served here): GaugeManager, which samples the
// process's CPU time and heap in use while a session runs. c(manager, sessionId, state) is the R8
// name of its flush: it takes one last reading of each gauge and hands over every reading gathered
// for the session (logged here; nothing is sent).
package com.google.firebase.perf.session.gauges

import android.util.Log
import com.google.firebase.perf.util.Timer
import gauges.GaugeCollector
import gauges.ReadingCollector
import metrics.ProcessState

class GaugeManager {
    val cpuGaugeCollector = ReadingCollector()
    val memoryGaugeCollector = GaugeCollector()

    companion object {
        @JvmStatic
        fun c(manager: GaugeManager?, sessionId: String?, state: ProcessState?) {
            manager!!
            val timer = Timer()
            manager.cpuGaugeCollector.collectReading(timer)?.let { manager.cpuGaugeCollector.readings.add(it) }
            manager.memoryGaugeCollector.collectReading(timer)?.let { manager.memoryGaugeCollector.readings.add(it) }
            var cpuCount = 0
            while (manager.cpuGaugeCollector.readings.poll() != null) cpuCount++
            var memoryCount = 0
            while (manager.memoryGaugeCollector.readings.poll() != null) memoryCount++
            Log.d("FirebasePerformance", "Gauges of session $sessionId ($state): $cpuCount cpu, $memoryCount memory readings")
        }
    }
}
