// Stand-in for Cloud Firestore, not served here: the entry point handing out collections
// (see Query for what reads return).
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    /** R8-shrunk collection("widget_styles"): the app's one collection, read by its start-up check. */
    fun a(): CollectionReference = collection("widget_styles")

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
