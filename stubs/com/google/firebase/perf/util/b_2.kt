// Stand-in for Firebase Performance Monitoring (not served here): Constants.TraceNames (R8 name
// com.google.firebase.perf.util.b_2), the names of the traces the SDK records itself; toString()
// gives the name a trace is sent under.
package com.google.firebase.perf.util

enum class b_2(private val traceName: String) {
    APP_START_TRACE_NAME("_as"),
    ON_CREATE_TRACE_NAME("_astui"),
    ON_START_TRACE_NAME("_astfd"),
    ON_RESUME_TRACE_NAME("_asti"),
    FOREGROUND_TRACE_NAME("_fs"),
    BACKGROUND_TRACE_NAME("_bs");

    override fun toString(): String = traceName
}
