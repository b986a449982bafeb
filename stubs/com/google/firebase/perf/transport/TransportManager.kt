// Stand-in for Firebase Performance Monitoring (not served here): TransportManager, which sends
// finished traces. d(trace, state) is the R8 name of its log(TraceMetric, ApplicationProcessState):
// here the trace is logged; nothing is sent.
package com.google.firebase.perf.transport

import android.util.Log
import metrics.PerfEvent
import metrics.ProcessState

class TransportManager {
    fun d(trace: PerfEvent, state: ProcessState?) {
        Log.d("FirebasePerformance", "Trace ${trace.name} ($state): ${trace.durationUs} us, ${trace.subtraces.size} subtraces")
    }
}
