// Stand-in for Cloud Firestore: one document read from a collection.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?)
