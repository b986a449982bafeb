// ie.DataError, ie.FirebaseValueListener, ie.DataChangeListener: the names the app's widgets
// (market status, insights) give the Firebase Realtime Database error and value listener,
// joined to the Realtime Database stand-in (com.google.firebase.database).
// The listener's error callback is onError (onCancelled of ValueEventListener).
package ie

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

typealias DataError = DatabaseError

interface FirebaseValueListener : ValueEventListener {
    fun onError(error: DataError)

    override fun onCancelled(error: DatabaseError) = onError(error)
}

typealias DataChangeListener = FirebaseValueListener
