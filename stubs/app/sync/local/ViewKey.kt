// Stand-in for Cloud Firestore (not served here): a reference from a target (view) to a document
// (DocumentReference), under the name app.sync.local.ViewKey that the app's R8 build gives it.
package app.sync.local

import com.google.firebase.firestore.model.DocumentKey

data class ViewKey(val targetId: Int, val key: DocumentKey) {
    companion object {
        /** Ordered by document key, then target id. */
        @JvmField
        val BY_KEY: Comparator<ViewKey> = compareBy<ViewKey>({ it.key }, { it.targetId })

        /** Ordered by target id, then document key. */
        @JvmField
        val BY_TARGET: Comparator<ViewKey> = compareBy<ViewKey>({ it.targetId }, { it.key })
    }
}
