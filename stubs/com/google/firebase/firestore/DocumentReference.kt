// Stand-in for Cloud Firestore (not served here): DocumentReference (R8 name f_2); a is the key of the document
// it points at, b the Firestore instance it belongs to.
package com.google.firebase.firestore

import com.google.firebase.firestore.model.DocumentKey

class DocumentReference(@JvmField val a: DocumentKey, @JvmField val b: FirebaseFirestore)
