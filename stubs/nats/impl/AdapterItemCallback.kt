// Stand-in for jnats' NatsConnection (package-private in the served jnats jar) as the app's other R8
// build of its NATS client names it, nats.impl.AdapterItemCallback: the connection's status, its
// draining future, the id generator and map of its dispatchers, and the executor they run on.
package nats.impl

import io.nats.client.NUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import nats.ClientConnection

class AdapterItemCallback(
    override var status: ClientConnection.ConnectionStatus,
    val executor: ExecutorService,
) : ClientConnection {
    val isClosed: Boolean
        get() = status == ClientConnection.ConnectionStatus.CLOSED

    /** Set while the connection drains; a dispatcher cannot be made then. */
    val drainingFuture = AtomicReference<CompletableFuture<Boolean>?>(null)

    val idGenerator = NUID()

    val dispatchers: MutableMap<String, StockOrderViewModel> = ConcurrentHashMap()
}
