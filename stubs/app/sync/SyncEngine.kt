// Stand-in for Cloud Firestore (not served here): the sync engine between the local store and the
// remote store, under the name app.sync.SyncEngine that the app's R8 build gives it. Snapshots of
// changed documents go to the registered listeners.
package app.sync

import app.auth.CurrentUser
import app.sync.local.LocalStore
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.remote.RemoteStore

class SyncEngine(
    @JvmField val localStore: LocalStore,
    @JvmField val remoteStore: RemoteStore,
    @JvmField var currentUser: CurrentUser,
) {
    /** Waiters of waitForPendingWrites, by the id of the batch they wait for. */
    @JvmField
    val pendingWriteTasks: HashMap<Int, MutableList<TaskCompletionSource<Void?>>> = HashMap()

    @JvmField
    val snapshotListeners: MutableList<(Map<DocumentKey, Any?>) -> Unit> = ArrayList()

    fun emitSnapshots(changes: Map<DocumentKey, Any?>, remoteEvent: Any?) {
        for (listener in snapshotListeners) listener(changes)
    }
}
