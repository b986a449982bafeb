package realtimedb

import com.google.firebase.database.ValueEventListener
import ie.c_2

/*
 * realtimedb.*: the names the US stocks portfolio screen gives the Firebase Realtime Database error,
 * value listener and the location its listener is registered on (the Realtime Database stand-in).
 */

typealias DataError = com.google.firebase.database.DatabaseError

typealias FirebaseValueListener = ValueEventListener

/**
 * A database location a value listener is added to and removed from (ie.c_2), under the screen's
 * names (addListener/removeListener) and R8's (a/b).
 */
class FirebaseListenerRegistration(val reference: c_2) {
    fun addListener(listener: ValueEventListener) = reference.a(listener)

    fun removeListener(listener: ValueEventListener) = reference.b(listener)

    fun a(listener: ValueEventListener) = addListener(listener)

    fun b(listener: ValueEventListener) = removeListener(listener)
}
