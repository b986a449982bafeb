// Stand-in for Cloud Firestore (not served here): ListenerRegistration under its R8 name (q_2), the handle
// of a snapshot listener; remove() stops the listener.
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}
