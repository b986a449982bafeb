// Stand-in for Firebase Performance Monitoring (not served here): TransportManager, which sends
// finished traces. d(trace, state) is the R8 name of its log(TraceMetric, ApplicationProcessState):
// here the trace is logged; nothing is sent.
package com.google.firebase.perf.transport

import android.content.Context
import android.util.Log
import metrics.PerfEvent
import metrics.ProcessState
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.google.firebase.perf.util.Rate
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.v1.ApplicationInfo

class TransportManager {
    /** RateLimiter: d and e limit traces and network requests; a(isForeground) is changeRate. */
    class RateLimiter @JvmOverloads constructor(
        @JvmField val context: Context? = null,
        @JvmField val rate: Rate? = null
    ) {
        class Limiter {
            @JvmField var isForeground: Boolean = false

            fun a(isForeground: Boolean) {
                this.isForeground = isForeground
            }
        }

        @JvmField val d = Limiter()
        @JvmField val e = Limiter()
    }

    /** The rate limiter (m) and whether the app is in the foreground (s), under their R8 names. */
    @JvmField var m = RateLimiter()
    @JvmField var s: Boolean = false

    /**
     * FirebaseApp as the start-up reads it: b = checkNotDeleted, a = the application context, c = the
     * options, whose b is the application id.
     */
    class App(@JvmField val a: Context, @JvmField val c: Options) {
        @JvmField var deleted: Boolean = false

        fun b() {
            check(!deleted) { "FirebaseApp was deleted" }
        }

        class Options(@JvmField val b: String)
    }

    /** PendingPerfEvent: an event queued before start-up ended. */
    class PendingEvent(@JvmField val trace: PerfEvent, @JvmField val state: ProcessState?)

    /** Start-up state under its R8 names: b = pending events, c = initialised, d = the FirebaseApp,
     * g = the transport factory provider, h = the transport, j = the executor, k = the app context,
     * l = the config resolver, n = the app state monitor, p = the application info builder, q = the
     * package name. */
    @JvmField val b = ConcurrentLinkedQueue<PendingEvent>()
    @JvmField val c = AtomicBoolean(false)
    lateinit var d: App
    @JvmField var g: Any? = null
    @JvmField var h: FlgTransport? = null
    @JvmField val j: ExecutorService = ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
    lateinit var k: Context
    lateinit var l: ConfigResolver
    lateinit var n: AppStateMonitor
    @JvmField var p: ApplicationInfo.Builder? = null
    lateinit var q: String

    companion object {
        /** The single instance (R8 name w). */
        @JvmField val w = TransportManager()
    }

    fun d(trace: PerfEvent, state: ProcessState?) {
        Log.d("FirebasePerformance", "Trace ${trace.name} ($state): ${trace.durationUs} us, ${trace.subtraces.size} subtraces")
    }
}
