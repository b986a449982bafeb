// Stand-in for Cloud Firestore (not served here): DocumentSnapshot as the SDK builds it from a cached document
// (R8 name g_2): the document's key, the document (null when it does not exist), and whether the snapshot
// came from the cache and has writes still pending.
package com.google.firebase.firestore

import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey

class g_2(
    val firestore: FirebaseFirestore,
    val key: DocumentKey,
    val document: Document?,
    val isFromCache: Boolean,
    val hasPendingWrites: Boolean
)
