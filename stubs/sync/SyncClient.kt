// Stand-in for Cloud Firestore (not served here): FirestoreClient as its terminate step reaches it,
// under the name sync.SyncClient: the remote store, the local persistence, and the garbage-collection
// (periodicTask) and index-backfill (maintenanceRunner) schedulers, which are null until started.
package sync

import app.sync.local.LocalStore
import com.google.firebase.firestore.remote.RemoteStore

class SyncClient(
    @JvmField val remoteStore: RemoteStore,
    @JvmField val localStore: LocalStore.Persistence,
) {
    @JvmField var periodicTask: if_.o_2.a_2? = null
    @JvmField var maintenanceRunner: if_.e_2.a_2? = null
}
