// Stand-in for Cloud Firestore (not served here): a pending local write laid over a cached document, with
// the largest batch id it comes from.
package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.DocumentKey

class Overlay(val largestBatchId: Int, val mutation: Mutation) {
    val key: DocumentKey
        get() = mutation.key
}
