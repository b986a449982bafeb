// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the event interceptor (R8 name sa.a5_2), told of every event before it is
// logged: I0(origin, name, params, creation timestamp).
package sa

import android.os.Bundle

interface a5_2 {
    fun I0(origin: String?, name: String?, params: Bundle?, creationTimestamp: Long)
}
