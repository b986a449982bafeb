package app.events

import app.firebase.WrappedValueCallback
import socket.SocketController
import socket.SocketManager

/**
 * Handlers reach the socket manager only through its SocketController type, exposed as eventSink.
 */
abstract class BaseEventHandler(socketManager: SocketManager) : ResultListener {
    val eventSink: SocketController = socketManager

    /** Opens the connection to the feed. */
    abstract fun openConnection()

    /** Subscribes to the feed named by data.source. */
    abstract fun onSubscribe(data: WrappedValueCallback)

    /** Unsubscribes from the feed named by data.source. */
    abstract fun onUnsubscribe(data: WrappedValueCallback)

    override fun connect() = openConnection()

    override fun onSuccess(result: WrappedValueCallback) = onSubscribe(result)

    override fun onFailure(error: WrappedValueCallback) = onUnsubscribe(error)

}
