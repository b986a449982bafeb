// Stand-in for Cloud Firestore's local IndexBackfiller (firebase-firestore is not served), under the name
// local.IndexBackfillRunner that the app's R8 build gives it: what one backfill run reads, the index store
// and the local documents view, and how many documents one run may index.
package local

import app.common.ValueSupplier
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay

class IndexBackfillRunner(
    val indexStoreProvider: ValueSupplier<IndexStore>,
    val documentsViewProvider: ValueSupplier<DocumentsView>,
    val maxDocumentsToProcess: Int,
) {
    /** IndexManager: the collection groups to index and how far each is indexed. */
    interface IndexStore {
        fun nextCollectionGroup(): String?
        fun getOffset(collectionGroup: String): FieldIndex.IndexOffset
        fun updateEntries(documents: ImmutableSortedMap<DocumentKey, Document>)
        fun saveOffset(collectionGroup: String, offset: FieldIndex.IndexOffset)
    }

    /** RemoteDocumentCache: the documents as the server last sent them. */
    interface RemoteDocuments {
        fun getAll(collectionGroup: String, offset: FieldIndex.IndexOffset, limit: Int): MutableMap<DocumentKey, MutableDocument>
        fun get(key: DocumentKey): MutableDocument
    }

    /** DocumentOverlayCache: the pending local writes. */
    interface Overlays {
        fun getOverlays(sinceBatchId: Int, count: Int, collectionGroup: String): Map<DocumentKey, Overlay>
    }

    /** LocalDocumentsView: remote documents with the local writes laid over them. */
    interface DocumentsView {
        val remoteDocuments: RemoteDocuments
        val overlays: Overlays
        fun fillOverlays(overlays: Map<DocumentKey, Overlay>, keys: Set<DocumentKey>)
        fun computeViews(
            documents: Map<DocumentKey, MutableDocument>,
            overlays: Map<DocumentKey, Overlay>,
            existenceStateChanged: Set<DocumentKey>,
        ): Map<DocumentKey, OverlayResult>
    }
}
