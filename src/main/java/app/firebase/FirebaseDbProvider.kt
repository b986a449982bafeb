package app.firebase

import com.google.firebase.database.FirebaseDatabase

/** The live-ticks graph's name for the Firebase Realtime Database entry point. */
object FirebaseDbProvider {
    /** The database at [url] (FirebaseDatabase.getInstance). */
    @JvmStatic
    fun getDatabase(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
}
