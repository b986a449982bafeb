package r30

import io.nats.client.Connection
import io.nats.client.ConnectionListener
import io.nats.client.Consumer
import io.nats.client.Dispatcher
import io.nats.client.ErrorListener
import io.nats.client.Message
import io.nats.client.MessageHandler
import io.nats.client.Nats
import io.nats.client.Options
import java.time.Duration
import t30.f0_2
import t30.w_2

// The R8 names the NATS client code gives the jnats client API (io.nats.client), joined to the
// jnats library the build serves. R8 renamed the members too, so each name is a small class that
// forwards its renamed members to the jnats ones.

/** Connection (R8 name b_2): one connection to the NATS servers. */
open class b_2(val connection: Connection) {
    /** The connection's status (getStatus). */
    val g: a_2
        get() = a_2.valueOf(connection.status.name)

    fun close() = connection.close()

    override fun toString(): String = connection.toString()

    /** Connection.Status (R8 name a_2). */
    enum class a_2 { DISCONNECTED, CONNECTED, CLOSED, RECONNECTING, CONNECTING }
}

/** Consumer (R8 name d_2): a.k.a. a subscription or dispatcher that can fall behind. */
open class d_2(val consumer: Consumer) {
    /** Messages dropped because the pending limits were hit (getDroppedCount). */
    fun a(): Long = consumer.droppedCount

    /** Messages waiting to be delivered (getPendingMessageCount). */
    fun c(): Long = consumer.pendingMessageCount
}

/** Dispatcher (R8 name f_2): delivers the messages of its subjects to one message handler. */
open class f_2(val dispatcher: Dispatcher) : d_2(dispatcher) {
    /** Unsubscribes from [subject] (unsubscribe). */
    fun b(subject: String) {
        dispatcher.unsubscribe(subject)
    }

    /** Subscribes to [subject] (subscribe). */
    fun e(subject: String) {
        dispatcher.subscribe(subject)
    }
}

/** ErrorListener (R8 name g_2), whose callbacks R8 names a to d. */
interface g_2 : ErrorListener {
    /** messageDiscarded */
    fun a(conn: b_2?, message: Message?)

    /** exceptionOccurred */
    fun b(conn: w_2?, exp: Exception?)

    /** slowConsumerDetected */
    fun c(conn: w_2?, consumer: d_2?)

    /** errorOccurred */
    fun d(conn: w_2?, type: String?)

    override fun messageDiscarded(conn: Connection, msg: Message) = a(b_2(conn), msg)

    override fun exceptionOccurred(conn: Connection, exp: Exception) = b(w_2(conn), exp)

    override fun slowConsumerDetected(conn: Connection, consumer: Consumer) = c(w_2(conn), d_2(consumer))

    override fun errorOccurred(conn: Connection, error: String) = d(w_2(conn), error)
}

/** MessageHandler (R8 name h_2), whose onMessage R8 names a. */
interface h_2 : MessageHandler {
    fun a(msg: f0_2)

    override fun onMessage(msg: Message) = a(f0_2(msg))
}

/** Nats (R8 name k_2): opens connections. */
object k_2 {
    /** Connects with [options] and waits until connected or failed (connect). */
    fun a(options: Options): w_2 = w_2(Nats.connect(options))
}

/** Options (R8 name l_2). */
class l_2 {
    /**
     * Options.Builder (R8 name a_2). R8 turned its settings into fields: e the reconnect limit,
     * f the connection timeout, g and h the reconnect jitter (plain and TLS), i the wait between
     * reconnects, p the token, q the error listener and r the connection listener.
     */
    class a_2 {
        private var servers: Array<String> = emptyArray()
        var e: Int = Options.DEFAULT_MAX_RECONNECT
        var f: Duration? = null
        var g: Duration? = null
        var h: Duration? = null
        var i: Duration? = null
        var p: m3.i_2? = null
        var q: ErrorListener? = null
        var r: ConnectionListener? = null

        /** The server URLs (servers). */
        fun b(serverUrls: Array<String>): a_2 {
            servers = serverUrls
            return this
        }

        /** Builds the options (build). */
        fun a(): Options {
            val builder = Options.Builder()
                .servers(servers)
                .maxReconnects(e)
            f?.let { builder.connectionTimeout(it) }
            g?.let { builder.reconnectJitter(it) }
            h?.let { builder.reconnectJitterTls(it) }
            i?.let { builder.reconnectWait(it) }
            p?.let { builder.token(it.a()) }
            q?.let { builder.errorListener(it) }
            r?.let { builder.connectionListener(it) }
            return builder.build()
        }
    }
}
