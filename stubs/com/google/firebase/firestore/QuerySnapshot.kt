// Stand-in for Cloud Firestore: the documents a query returned.
package com.google.firebase.firestore

import firestorecore.QueryViewSnapshot

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    /** The documents of [snapshot], read by [query] of [firestore]. */
    constructor(query: Query, snapshot: QueryViewSnapshot, firestore: FirebaseFirestore) : this(snapshot.documents)
}
