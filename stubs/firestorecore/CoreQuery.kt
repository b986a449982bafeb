// Stand-in for Cloud Firestore core internals (com.google.firebase.firestore.core.Query): the collection
// path and conditions a public Query is built on.
package firestorecore

import com.google.firebase.firestore.Filter

class CoreQuery(val path: String, val filters: List<Filter>)
