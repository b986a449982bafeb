// Stand-in for Cloud Firestore (not served here): the local store (LocalStore, R8 name if_.j_2),
// under the name app.sync.local.LocalStore that the app's R8 build gives it. b is the index manager
// and c the current user's mutation queue; both are started by a transaction after a user change.
package app.sync.local

import android.util.SparseArray
import app.auth.CurrentUser
import app.collections.SortedKeySet
import app.references.ReferenceIndex
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.MutationBatch

class LocalStore(initialUser: CurrentUser) {

    class IndexManager {
        @JvmField var started: Boolean = false

        fun start() {
            started = true
        }
    }

    class MutationQueue {
        @JvmField val batches: MutableList<MutationBatch> = ArrayList()
        @JvmField var started: Boolean = false

        fun start() {
            started = true
        }

        fun allBatches(): List<MutationBatch> = ArrayList(batches)

        /** The token of the last write stream answer, kept for the next stream. */
        @JvmField var lastStreamToken: ByteArray? = null

        fun acknowledgeBatch(batch: MutationBatch, streamToken: ByteArray?) {
            lastStreamToken = streamToken
        }

        fun removeMutationBatch(batch: MutationBatch) {
            batches.remove(batch)
        }

        /** The in-memory queue keeps no index beside [batches], so there is nothing to cross-check. */
        fun performConsistencyCheck() {
        }
    }

    /** The cache of documents as the server last reported them. */
    class RemoteDocumentCache {
        @JvmField val documents: MutableMap<DocumentKey, MutableDocument> = HashMap()

        /** The cached document, or an invalid placeholder when none is cached. */
        fun get(key: DocumentKey): MutableDocument = documents[key] ?: MutableDocument.newInvalidDocument(key)

        fun getAll(keys: Set<DocumentKey>): Map<DocumentKey, MutableDocument> {
            val result = LinkedHashMap<DocumentKey, MutableDocument>()
            for (key in keys) result[key] = get(key)
            return result
        }

        fun add(document: MutableDocument, readTime: SnapshotVersion) {
            documents[document.key] = document
        }
    }

    /** The keys each pending batch overlays; released when the batch is acknowledged or rejected. */
    class OverlayCache {
        @JvmField val overlays: MutableMap<Int, MutableSet<DocumentKey>> = HashMap()

        fun release(batchId: Int) {
            overlays.remove(batchId)
        }
    }

    class ReferenceDelegate {
        /** Documents no view references any more, candidates for garbage collection. */
        @JvmField val orphaned: MutableSet<DocumentKey> = HashSet()

        fun removeReference(key: DocumentKey) {
            orphaned.add(key)
        }
    }

    class Persistence {
        private val delegate = ReferenceDelegate()

        @JvmField var started: Boolean = true

        fun shutdown() {
            started = false
        }

        fun runTransaction(action: String, operation: Runnable) {
            operation.run()
        }

        /** runTransaction under its R8 name, as the app's R8-merged dispatchers call it. */
        fun j0(action: String, operation: Runnable) = runTransaction(action, operation)

        /** runTransaction(action, supplier): runs the operation and gives back its result. */
        fun <T> j0(action: String, operation: java.util.function.Supplier<T>): T = operation.get()

        fun referenceDelegate(): ReferenceDelegate = delegate
    }

    class LocalDocuments {
        @JvmField val documents: MutableMap<DocumentKey, Any?> = HashMap()
        @JvmField val documentSource = RemoteDocumentCache()

        /** Stores the local view of each given document. */
        fun recalculateOverlays(docs: Map<DocumentKey, MutableDocument>) {
            documents.putAll(docs)
        }

        fun getDocuments(keys: Set<DocumentKey>): Map<DocumentKey, Any?> {
            val result = LinkedHashMap<DocumentKey, Any?>()
            for (key in keys) result[key] = documents[key]
            return result
        }

        fun getDocuments(keys: SortedKeySet<DocumentKey>): Map<DocumentKey, Any?> {
            val result = LinkedHashMap<DocumentKey, Any?>()
            for (key in keys) result[key] = documents[key]
            return result
        }
    }

    class TargetCache {
        @JvmField val targets: MutableMap<Int, TargetData> = HashMap()

        fun update(targetData: TargetData) {
            targets[targetData.targetId] = targetData
        }
    }

    private val queues = HashMap<CurrentUser, MutationQueue>()

    @JvmField val b = IndexManager()
    @JvmField var c: MutationQueue = queues.getOrPut(initialUser) { MutationQueue() }
    @JvmField val persistence = Persistence()

    /** The persistence under its R8 name a. */
    val a: Persistence
        get() = persistence
    @JvmField val localDocuments = LocalDocuments()
    @JvmField val remoteDocuments: RemoteDocumentCache = localDocuments.documentSource
    @JvmField val batchTracker = OverlayCache()
    @JvmField val viewReferences = ReferenceIndex()
    @JvmField val targets = SparseArray<TargetData>()
    @JvmField val targetCache = TargetCache()

    val mutationQueue: MutationQueue
        get() = c

    /** Switches to the mutation queue of [user]; it is started separately. */
    fun initializeForUser(user: CurrentUser) {
        c = queues.getOrPut(user) { MutationQueue() }
    }

    companion object {
        private const val RESUME_TOKEN_MAX_AGE_SECONDS = 5 * 60L

        /** Whether the new target data is worth writing to the target cache. */
        @JvmStatic
        fun shouldPersist(oldTargetData: TargetData, newTargetData: TargetData, change: Any?): Boolean {
            if (newTargetData.resumeToken.isEmpty()) return false
            if (oldTargetData.resumeToken.isEmpty()) return true
            val timeDelta = newTargetData.snapshotVersion.timestamp.seconds -
                oldTargetData.snapshotVersion.timestamp.seconds
            if (timeDelta >= RESUME_TOKEN_MAX_AGE_SECONDS) return true
            return change != null
        }
    }
}
