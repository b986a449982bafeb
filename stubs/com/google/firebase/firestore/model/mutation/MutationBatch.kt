// Stand-in for Cloud Firestore (not served here): a batch of writes queued by one user, and one
// write (Mutation) of it with the key of the document it changes.
package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.DocumentKey

class MutationBatch(val batchId: Int, val mutations: List<Mutation>)

open class Mutation(val key: DocumentKey)
