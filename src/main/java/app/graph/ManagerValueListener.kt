/*
 * Forwards Firebase value snapshots that hold a map to the manager's listener through
 * LiveTicksManager.dispatchIfFresh.
 */
package app.graph

import app.firebase.database.DataError
import com.google.firebase.database.DataSnapshot
import app.firebase.database.FirebaseValueListener

// Live Data Listeners
class ManagerValueListener(private val manager: LiveTicksManager) : FirebaseValueListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        manager.listener?.let { listener ->
            val data = snapshot.value
            // A null, list or scalar snapshot value is ignored, and so is any snapshot that
            // arrives while the manager has no listener.
            if (data !is Map<*, *>) return
            @Suppress("UNCHECKED_CAST")
            LiveTicksManager.dispatchIfFresh(manager, listener, data as Map<String, Any>)
        }
    }

    /**
     * Cancellation is ignored, and no error reaches the manager.
     */
    override fun onCancelled(error: DataError) = Unit
}
