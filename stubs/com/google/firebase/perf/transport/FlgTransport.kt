// Stand-in for Firebase Performance Monitoring (not served here): FlgTransport (R8 name gg.a_2), the
// transport [transportProvider] sends events through, under the log source [logSourceName].
package com.google.firebase.perf.transport

class FlgTransport(@JvmField val transportProvider: Any?, @JvmField val logSourceName: String)
