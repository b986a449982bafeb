// Stand-in for Cloud Firestore (not served here): LocalDocumentsView (R8 name if_.g_2) over the remote
// document cache [documents], the mutation queue [queue], the overlay cache [overlays] and the index
// manager [indexManager]. g is recalculateAndSaveOverlays: each pending batch that touches one of the
// given documents gets an overlay for that document's key.
package if_

import app.sync.local.LocalStore
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.MutableDocument

class g_2(
    private val documents: s0_2.DocumentCache,
    private val queue: q0_2,
    private val overlays: LocalStore.OverlayCache,
    private val indexManager: LocalStore.IndexManager
) {
    fun g(docs: Map<DocumentKey, MutableDocument>) {
        for (batch in queue.i()) {
            for (key in batch.keys) {
                if (docs.containsKey(key)) {
                    overlays.overlays.getOrPut(batch.batchId) { HashSet() }.add(key)
                }
            }
        }
    }
}
