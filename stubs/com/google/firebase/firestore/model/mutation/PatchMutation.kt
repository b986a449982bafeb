// Stand-in for Cloud Firestore (not served here): a write that changes some fields of a document.
package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.DocumentKey

class PatchMutation(key: DocumentKey) : Mutation(key)
