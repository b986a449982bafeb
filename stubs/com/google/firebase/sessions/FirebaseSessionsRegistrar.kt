// Stand-in for Firebase Sessions' component registrar (firebase-sessions is not served here).
// a(container) is the factory R8 names a: it builds the sessions component from the container.
// This stand-in's component keeps no sessions.
package com.google.firebase.sessions

import vd.t_2

class FirebaseSessionsRegistrar {
    /** The sessions component, made from the container of the other Firebase components. */
    class FirebaseSessions(val container: t_2)

    companion object {
        @JvmStatic
        fun a(container: t_2): Any = FirebaseSessions(container)
    }
}
