// Stand-in for Firebase Performance's SessionManager (firebase-perf is not served here): the one
// instance that keeps the current performance session. This stand-in records no sessions.
package com.google.firebase.perf.session

class SessionManager private constructor() {
    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
