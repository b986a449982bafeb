/*
 * Adapts the socket manager's event handler to the NATSImpl client from the factory. Open and stop
 * map straight to the client, and subscribe and unsubscribe events pass their source, cast to
 * String, as the topic.
 */
package nats.client

import app.events.BaseEventHandler
import app.firebase.WrappedValueCallback
import app.socket.SocketConfigProvider
import socket.SocketManager

class NatsTransport(
    socketManager: SocketManager,
    socketConfigProvider: SocketConfigProvider
): BaseEventHandler(socketManager) {

    private val client: NATSImpl = NATSImpl
        .factory
        .getInstance(Pair(socketManager, socketConfigProvider))

    override fun openConnection() = client.initConnection()

    override fun stop() = client.stop()

    override fun onSubscribe(data: WrappedValueCallback) {
        val subscribeRequest = SubscribeRequest(data.source as String)
        client.subscribe(subscribeRequest)
    }

    override fun onUnsubscribe(data: WrappedValueCallback) {
        client.unsubscribe(data.source as String)
    }
}
