// Stand-in for Firebase Realtime Database: the error a listener is cancelled with.
package com.google.firebase.database

class DatabaseError internal constructor(val code: Int, val message: String) {
    override fun toString(): String = "DatabaseError: $message"
}
