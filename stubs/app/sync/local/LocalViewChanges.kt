// Stand-in for Cloud Firestore (not served here): the documents a view of one target added and
// removed, under the name app.sync.local.LocalViewChanges that the app's R8 build gives it.
package app.sync.local

import app.collections.SortedKeySet
import com.google.firebase.firestore.model.DocumentKey

class LocalViewChanges(
    val targetId: Int,
    val fromCache: Boolean,
    val added: SortedKeySet<DocumentKey>,
    val removed: SortedKeySet<DocumentKey>,
)
