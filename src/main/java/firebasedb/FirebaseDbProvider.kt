package firebasedb

import com.google.firebase.database.FirebaseDatabase
import live.LiveReference

/** Hands out realtime database locations, one database per URL. */
object FirebaseDbProvider {
    /** The root of the database at [url]; locations below it come from [LiveReference.child]. */
    fun database(url: String): LiveReference = LiveReference(FirebaseDatabase.getInstance(url).getReference(""))
}
