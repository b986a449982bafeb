// Stand-in for Firebase Realtime Database: a location in the database. There is no server behind it,
// so a listener added here is told once, on the main thread, that nothing is stored at the location
// (a snapshot whose value is null), as the real SDK does for an empty path.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class DatabaseReference internal constructor(val url: String, val path: String) {
    private val listeners = mutableSetOf<ValueEventListener>()

    val key: String? get() = path.trimEnd('/').substringAfterLast('/').ifEmpty { null }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(listeners) { listeners.add(listener) }
        Handler(Looper.getMainLooper()).post {
            val stillListening = synchronized(listeners) { listener in listeners }
            if (stillListening) listener.onDataChange(DataSnapshot(key, null))
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    override fun toString(): String = url.trimEnd('/') + "/" + path.trimStart('/')
}
