/*
 * Wraps a realtime-database location so callers add and remove LiveValueListener objects instead
 * of Firebase listeners. addListener wraps each listener in one ValueEventListener that turns
 * snapshots and errors into LiveSnapshot and LiveError, and keeps it in a map. removeListener
 * looks that same wrapper up to detach it. The map is locked on itself, while the database calls
 * run outside the lock.
 */
package live

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/** A location in the realtime database that value listeners are added to and removed from. */
class LiveReference(private val reference: DatabaseReference) {
    /**
     * Each caller's listener mapped to the Firebase callback made for it; detaching needs that
     * exact callback object.
     */
    private val callbacks = HashMap<LiveValueListener, ValueEventListener>()

    /** The location [path] below this one. */
    fun child(path: String): LiveReference =
        LiveReference(
            FirebaseDatabase.getInstance(reference.url)
                .getReference(reference.path.trimEnd('/') + "/" + path.trimStart('/'))
        )

    fun addListener(listener: LiveValueListener) {
        val callback = synchronized(callbacks) {
            // getOrPut reuses the wrapper of a listener added before, so adding one listener twice
            // passes the same callback again.
            callbacks.getOrPut(listener) {
                object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        listener.onDataChange(LiveSnapshot(snapshot))
                    }

                    override fun onCancelled(error: DatabaseError) {
                        listener.onError(LiveError(error))
                    }
                }
            }
        }
        reference.addValueEventListener(callback)
    }

    fun removeListener(listener: LiveValueListener) {
        // A listener that was never added, or is already removed, returns here without touching
        // the reference.
        val callback = synchronized(callbacks) { callbacks.remove(listener) } ?: return
        reference.removeEventListener(callback)
    }

    override fun toString(): String = reference.toString()
}
