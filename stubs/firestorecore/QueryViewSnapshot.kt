// Stand-in for Cloud Firestore core internals (com.google.firebase.firestore.core.ViewSnapshot): the
// documents a core query's view held when a read completed.
package firestorecore

import com.google.firebase.firestore.DocumentSnapshot

class QueryViewSnapshot(val query: CoreQuery, val documents: List<DocumentSnapshot>)
