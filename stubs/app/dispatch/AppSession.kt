// Stand-in for HyperVerge HyperSnap SDK's session (the R8-merged class the app's code names
// app.dispatch.AppSession): the SDK is never initialised here, so its analytics session is off, and a
// tracker only logs the durations it is given.
package app.dispatch

import android.content.Context
import android.util.Log

class AppSession private constructor() {

    /** Whether the SDK's analytics session is on: never, as the SDK is not initialised here. */
    fun isEnabled(): Boolean = false

    fun getTracker(context: Context): Tracker = Tracker()

    class Tracker {
        private val startTimes = mutableMapOf<String, Long>()

        /** Logs how long the capture with [id] has run since this tracker first saw it. */
        fun trackDuration(id: String) {
            val now = System.currentTimeMillis()
            val start = startTimes.getOrPut(id) { now }
            Log.d("HyperSnapSession", "capture $id: ${now - start} ms")
        }
    }

    companion object {
        private val instance = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
