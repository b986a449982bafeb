/*
 * Observes one socket channel and forwards each message, parsed into a map, to the manager's
 * listener through LiveTicksManager.dispatchIfFresh. It also switches the manager's Firebase
 * listener: onResume detaches and clears it, and onPause attaches it again. If there is no
 * Firebase listener or reference, onPause first starts Firebase from the manager's metaData.
 */
package app.graph

import app.common.format.logDebug
import app.firebase.WrappedValueCallback
import com.raltanex.core.BaseApplication
import socket.SocketObserver

class LiveTicksListener(
    private val channel: String,
    private val manager: LiveTicksManager,
) : SocketObserver {

    override fun onResume() {
        manager.firebaseListener?.let { listener ->
            manager.firebaseRef?.removeListener(listener)
        }
        manager.firebaseListener = null
        manager.firebaseRef = null
    }

    /**
     * A new WrappedValueCallback for the channel is built on every read.
     */
    override val subscription: WrappedValueCallback get() = WrappedValueCallback(channel)

    override fun onMessage(msg: String) {
        logDebug("SNN Nts log -- onMessage in LiveTicksManager - Thread - ${Thread.currentThread()}")
        manager.listener?.let { listener ->
            BaseApplication.jsonConverter().mapFromJson(String::class.java, Any::class.java, msg)?.let {
                LiveTicksManager.dispatchIfFresh(manager, listener, it)
            }
        }
    }

    override fun onPause() {
        if (manager.firebaseListener != null && manager.firebaseRef != null) {
            // Removing before adding keeps the listener from being registered twice on the same
            // reference.
            manager.firebaseListener?.let { listener ->
                manager.firebaseRef?.removeListener(listener)
            }
            manager.firebaseListener?.let { listener ->
                manager.firebaseRef?.addListener(listener)
            }
        } else {
            // With null metaData nothing is started, and the later calls do nothing if no listener
            // or reference exists.
            manager.metaData?.let { manager.startFirebase(it) }
            manager.firebaseListener?.let { listener ->
                manager.firebaseRef?.removeListener(listener)
            }
            manager.firebaseListener?.let { listener ->
                manager.firebaseRef?.addListener(listener)
            }
        }
    }
}
