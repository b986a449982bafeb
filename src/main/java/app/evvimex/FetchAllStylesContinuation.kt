/*
 * Performs an incremental Firestore sync. It reads the last successful fetch mark from preferences
 * and lists the documents already in Firestore's local cache. It then hands both to
 * GetBatchedDocumentsAllCoroutine, which fetches from that mark. Nothing happens when no mark is
 * stored. After the batched fetch's coroutineScope returns, the time in seconds captured at the
 * start is saved as the new mark.
 */
package app.evvimex

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import app.firebase.DateUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FetchAllStylesContinuation(private val manager: FireStoreManager) {
    suspend fun run() {

        suspend fun getLocallyCachedDocuments(collectionReference: CollectionReference): List<DocumentSnapshot> {
            return LocalDocumentsContinuation(
                manager,
                collectionReference
            ).run()
        }

        val application = manager.application
        val lastFetchTimeStamp: Long =
            application.tracker.prefs.getLong("lastFireStoreSuccessfulFetch", 0L)

        // A stored value of 0 or less means there was no earlier successful fetch, so the method
        // returns without fetching or writing a mark.
        if (lastFetchTimeStamp <= 0) return
        val timestamp = application.tracker.prefs
            .getLong("lastFireStoreSuccessfulFetch", 0L)
        // The new time is taken in seconds before any document is fetched, and stored only after
        // the fetches below complete.
        val fetchStartSeconds = Timestamp.now().seconds
        val collection: CollectionReference =
            DateUtils.getFirestore().collection

        // The cache read runs on the manager's main dispatcher, and the method suspends until it
        // finishes.
        val list = withContext(manager.mainDispatcher) {
            getLocallyCachedDocuments(collection)
        }


        // Only the IDs of cached documents are passed on, not the snapshots.
        val locallyDownloadedCacheKeys = list
            .map { it.id }

        coroutineScope {
            // Timestamp(timestamp, 0) reads the stored value as seconds, matching what is written
            // below.
            GetBatchedDocumentsAllCoroutine(
                Timestamp(timestamp, 0),
                collection,
                manager,
                locallyDownloadedCacheKeys
            ).run(this)
        }
        // This is reached only if the scope and all its children complete without throwing;
        // otherwise the old mark stays.
        application.tracker.editor.putLong(
            "lastFireStoreSuccessfulFetch",
            fetchStartSeconds
        )
            .apply()
    }

    private class LocalDocumentsContinuation(
        private val manager: FireStoreManager,
        private val collectionRef: CollectionReference
    ) {
        private suspend fun fetchLocalData(collectionRef: CollectionReference): QuerySnapshot? {
            val TAG = "cache"
            return manager.awaitFetch(collectionRef.get(Source.CACHE), TAG)
        }

        suspend fun run(): List<DocumentSnapshot> {
            // A null snapshot becomes an empty list, which is read as nothing cached locally.
            return fetchLocalData(collectionRef)?.documents ?: listOf()
        }
    }
}
