// Stand-in for Google's Datatransport runtime (not served here): the runtime's own transport
// (TransportImpl) and the backend context it sends to (TransportContext), under the names the
// app's R8 build gives them. Sent events wait in the runtime until the uploader sends them.
package app.transport.runtime

import app.transport.ReportTransport
import app.transport.SendPriority

data class TransportContext(val backendName: String, val priority: SendPriority) {
    fun withPriority(priority: SendPriority): TransportContext = copy(priority = priority)
}

class DefaultTransport<T>(@JvmField val context: TransportContext) : ReportTransport<T> {
    override fun send(event: T) {
        DeliveryRuntime.getInstance().pending.add(context to event)
    }
}
