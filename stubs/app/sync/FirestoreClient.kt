// Stand-in for Cloud Firestore (not served here): the client that owns the sync engine, under the
// name app.sync.FirestoreClient that the app's R8 build gives it.
package app.sync

class FirestoreClient(@JvmField val syncEngine: SyncEngine)
