package n4

import io.nats.client.Connection
import io.nats.client.ConnectionListener
import nats.client.NATSImpl
import t30.d0_2
import t30.w_2

/**
 * The NATS client's connection listener (R8 name s_2; R8 merged lambdas of several owners into one
 * class told apart by [id], and 11 is NATSImpl's). When the connection is up it takes it as the
 * client's socket, opens the dispatcher that feeds the client's message handler and sends the
 * subscriptions queued while connecting, then resumes the socket manager's observers; when the
 * connection closes the dispatcher goes with it. Either way a new connect is allowed again.
 */
class s_2(private val owner: Any, private val id: Int) : ConnectionListener, java.util.function.Supplier<Any?> {

    /** Id 6 is Firestore's IndexBackfiller (if_.e_2): runs a backfill and gives the documents written. */
    override fun get(): Any? {
        if (id != 6) throw IllegalStateException("s_2 has no supplier for id $id")
        return (owner as if_.e_2).a()
    }

    override fun connectionEvent(conn: Connection, type: ConnectionListener.Events) {
        if (id != 11) return
        val client = owner as NATSImpl
        when (type) {
            ConnectionListener.Events.CONNECTED, ConnectionListener.Events.RECONNECTED -> {
                client.socket = w_2(conn)
                if (client.dispatcher == null || type == ConnectionListener.Events.CONNECTED) {
                    client.dispatcher = d0_2(conn.createDispatcher(client.messageHandler))
                }
                client.connectPermit.set(NATSImpl.ConnectPermit.ALLOWED)
                while (true) {
                    val request = client.pendingSubscribes.poll() ?: break
                    client.subscribe(request)
                }
                // The socket manager resumes its observers, subscribing them all again when the
                // connection has no subscriptions (one asked for before the dispatcher was up).
                client.eventListener.resumeSocket(client.subscriptions.isEmpty())
            }
            ConnectionListener.Events.CLOSED -> {
                client.dispatcher = null
                client.connectPermit.set(NATSImpl.ConnectPermit.ALLOWED)
            }
            else -> {}
        }
    }
}
