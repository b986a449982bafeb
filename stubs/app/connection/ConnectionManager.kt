// Stand-in for a connection client (not served here): connects to an endpoint with options, under
// the name app.connection.ConnectionManager that the app's R8 build gives it, and the request it
// is handed (ConnectionRequest). Connections are recorded by endpoint; there is no network here.
package app.connection

class ConnectionRequest(@JvmField val endpoint: String, @JvmField val options: Map<String, Any?>)

class ConnectionManager {
    @JvmField val connections: MutableMap<String, Map<String, Any?>> = LinkedHashMap()

    fun connect(endpoint: String, options: Map<String, Any?>) {
        connections[endpoint] = options
    }
}
