// Stand-in for Cloud Firestore: a collection (a query with no conditions).
package com.google.firebase.firestore

class CollectionReference internal constructor(path: String) : Query(path, emptyList())
