// Stand-in for Firebase Performance Monitoring (not served here): Timer, the moment it was made,
// under its R8 field names: a in wall-clock microseconds, b in elapsed-realtime microseconds (the
// one durations are measured with).
package com.google.firebase.perf.util

import android.os.SystemClock
import java.util.concurrent.TimeUnit

class Timer {
    @JvmField val a: Long = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
    @JvmField val b: Long = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())
}
