// Stand-in for Firebase Realtime Database, not served here: one instance per database URL, handing out
// references (see DatabaseReference for what listeners get).
package com.google.firebase.database

class FirebaseDatabase private constructor(private val url: String) {
    fun getReference(path: String): DatabaseReference = DatabaseReference(url, path)

    companion object {
        private val instances = mutableMapOf<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase {
            require(url.startsWith("https://")) { "Firebase Database URL must be https: $url" }
            return synchronized(instances) { instances.getOrPut(url) { FirebaseDatabase(url) } }
        }
    }
}
