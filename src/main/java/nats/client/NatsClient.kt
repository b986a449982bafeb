package nats.client

import io.nats.client.MessageHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import nats.ClientConnection
import nats.impl.StockOrderViewModel

/**
 * The live-price NATS client as the other R8 build's state listener (app.dispatch.TaggedCallback)
 * drives it: the listener hands it the dispatcher of each new connection, and it tells
 * [stateCallback] when it is connected or gone. Subscriptions asked for while not connected wait
 * in [pendingSubscriptions]; [connector] opens a new connection on [reconnect].
 */
class NatsClient(
    val messageHandler: MessageHandler,
    val stateCallback: StateCallback,
    private val connector: (NatsClient) -> Unit,
) {
    interface StateCallback {
        /** [noSubscriptions] is true when nothing is subscribed yet. */
        fun onConnected(noSubscriptions: Boolean)

        fun onDisconnected()
    }

    enum class ConnectPermit {
        ALLOWED, DISALLOWED
    }

    @Volatile
    var connection: ClientConnection? = null

    @Volatile
    var dispatcher: StockOrderViewModel? = null

    val pendingSubscriptions = ConcurrentLinkedQueue<SubscribeRequest>()

    /** Keyed by subject; a subject already present makes a repeat subscribe a no-op. */
    val subscriptions: MutableMap<String, StockOrderViewModel> = ConcurrentHashMap()

    val connectPermit = AtomicReference(ConnectPermit.ALLOWED)

    fun subscribe(request: SubscribeRequest) {
        val subject = request.source as String
        if (subscriptions.containsKey(subject)) return
        val current = dispatcher
        if (connection?.status != ClientConnection.ConnectionStatus.CONNECTED || current == null) {
            pendingSubscriptions.add(request)
            return
        }
        current.subscribe(subject)
        subscriptions[subject] = current
    }

    fun reconnect() {
        connectPermit.set(ConnectPermit.DISALLOWED)
        connector(this)
    }
}
