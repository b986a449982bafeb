// Stand-in for Firebase Realtime Database, not served here: the data at a location as handed to listeners.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {
    /** The value here: null when nothing is stored at the location. */
    val value: Any? get() = data
}
