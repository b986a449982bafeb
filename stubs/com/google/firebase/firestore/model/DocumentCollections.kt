// Stand-in for Cloud Firestore (not served here): the empty document collections the local store starts from.
package com.google.firebase.firestore.model

import com.google.firebase.database.collection.ImmutableSortedMap

object DocumentCollections {
    @JvmStatic
    fun emptyDocumentMap(): ImmutableSortedMap<DocumentKey, Document> = ImmutableSortedMap()
}
