/*
 * Joins the SocketManager singleton to a NatsTransport client and forwards lifecycle and result
 * callbacks to that client. Both are created at construction from the weakly held application. If
 * the application is already gone, the client is null and connect, stop, onSuccess and onFailure
 * do nothing. disconnect launches ConnectSocketCoroutine on the IO dispatcher, then registers the
 * observer held in callbackRef.
 */
package app.socket2

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.events.ResultListener
import app.firebase.WrappedValueCallback
import app.socket.SocketConfigProvider
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import nats.client.NatsTransport as NatsClient
import socket.ConnectSocketCoroutine
import socket.SocketManager
import socket.SocketObservable
import socket.SocketObserver
import java.lang.ref.WeakReference

class SocketBridge(
    val callbackRef: WeakReference<SocketObserver>,
    baseApp: WeakReference<BaseApplication>
) : ResultListener {

    /**
     * getInstance receives this bridge paired with the application, which is null if the weak
     * reference was already cleared.
     */
    val socketManager =
        SocketManager.getInstance(Pair(this, baseApp.get()))

    private val natsClient: NatsClient? = baseApp.get()?.let { application ->
        NatsClient(
            socketManager,
            SocketConfigProvider(
                UserRepository.getInstance(application),
                CommonRepository.getInstance(application)
            )
        )
    }

    override fun connect() {
        natsClient?.connect()
    }

    override fun stop() {
        natsClient?.stop()
    }

    override fun onSuccess(data: WrappedValueCallback) {
        natsClient?.onSuccess(data)
    }

    override fun onFailure(data: WrappedValueCallback) {
        natsClient?.onFailure(data)
    }

    fun disconnect() {
        with(socketManager) {
            synchronized(SocketObservable.LOCK) {
                // The coroutine is launched while holding SocketObservable.LOCK. The observer is
                // added (and subscribed) only after the lock is released.
                scope.launch(Dispatchers.IO) { ConnectSocketCoroutine(this@with).run() }
            }
            // Once the observer has been collected, callbackRef.get() returns null and that null
            // is what addObserver receives.
            addObserver(callbackRef.get())
        }
    }
}
