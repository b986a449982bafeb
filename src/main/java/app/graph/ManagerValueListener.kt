package app.graph

import app.firebase.database.DataError
import com.google.firebase.database.DataSnapshot
import app.firebase.database.FirebaseValueListener

// Live Data Listeners
class ManagerValueListener(private val manager: LiveTicksManager) : FirebaseValueListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        manager.listener?.let { listener ->
            val data = snapshot.getValue()
            // Null and non-map snapshots are skipped.
            if (data !is Map<*, *>) return
            LiveTicksManager.dispatchIfFresh(manager, listener, data)
        }
    }

    /**
     * Cancellation is ignored and nothing retries.
     */
    override fun onCancelled(error: DataError) = Unit
}
