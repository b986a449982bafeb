/*
 * Holds the current StateMutableData and notifies registered callbacks when it changes. One lock,
 * shared by every instance, guards the listener list and the state swap. setState calls its
 * callbacks outside the lock on a snapshot of the list, so a callback can add or remove listeners
 * without changing the current round.
 */
package app.pagemodel

import java.util.concurrent.atomic.AtomicReference

class StateHolder {

    companion object {
        private val LOCK: Any = Any()
    }

    @Volatile
    var state = AtomicReference<StateMutableData?>(null)
    private val listeners = ArrayList<(StateMutableData?) -> Unit>()

    private val defaultCallback = DefaultStateCallback
    object DefaultStateCallback : (StateMutableData?) -> Unit {
        override fun invoke(data: StateMutableData?) {

        }
    }


    fun addListener(callback: (StateMutableData?) -> Unit) {
        synchronized(LOCK) {
            if (!listeners.contains(callback)) {
                listeners.add(callback)
                // A new listener is called at once with the current state, while the lock is still
                // held.
                callback(state.get())
            }
        }
    }

    fun removeListener(callback: (StateMutableData?) -> Unit) {
        synchronized(LOCK) {
            if (listeners.isNotEmpty())
                listeners.remove(callback)
        }
    }

    fun setState(data: StateMutableData?) = data.let {
        val snapshot = synchronized(LOCK) {
            // Equal data, compared by the data class's map, leaves the state unchanged and
            // notifies no one.
            if (it == state.get()) return@let
            state.set(it)
            ArrayList(listeners)
        }
        defaultCallback(data)
        snapshot.forEach { fn ->
            fn(data)
        }
    }
}
