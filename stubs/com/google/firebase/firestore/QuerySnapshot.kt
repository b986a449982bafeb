// Stand-in for Cloud Firestore: the documents a query returned.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
