// Stand-in for Firebase Analytics' AnalyticsConnector (R8 name jd.a_2; firebase-measurement-connector is
// not served): g = registerAnalyticsConnectorListener, which returns a handle, or null when none could be
// registered; b_2 is the AnalyticsConnectorListener, a = onMessageTriggered.
package jd

import android.os.Bundle

interface a_2 {
    fun g(origin: String, listener: b_2): Any?

    /** logEvent: [name] with [params] under [origin]. */
    fun logEvent(origin: String, name: String, params: Bundle?)

    fun interface b_2 {
        fun a(id: Int, extras: Bundle?)
    }
}
