// Stand-in for Cloud Firestore: a collection (a query with no conditions).
package com.google.firebase.firestore

class CollectionReference internal constructor(path: String) : Query(path, emptyList()) {
    /** R8-shrunk limit(1); the stand-in keeps no limit, as its reads return no documents. */
    fun f(): Query = Query(path, filters)
}
