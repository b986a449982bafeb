// Stand-in for jnats' Connection (io.nats.client) as the app's other R8 build of its NATS client names
// it, nats.ClientConnection: a connection and its status.
package nats

interface ClientConnection {
    val status: ConnectionStatus

    /** Connection.Status */
    enum class ConnectionStatus { DISCONNECTED, CONNECTED, CLOSED, RECONNECTING, CONNECTING }
}
