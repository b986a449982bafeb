// Stand-in for Google's Datatransport runtime (not served here): TransportRuntime with its
// uploader, under the name app.transport.runtime.DeliveryRuntime that the app's R8 build gives it.
// There is no backend to send to here, so an upload hands the pending events of the context to
// the runtime's sent list.
package app.transport.runtime

class DeliveryRuntime private constructor() {

    inner class Uploader {
        fun upload(context: TransportContext, attemptNumber: Int) {
            synchronized(pending) {
                val due = pending.filter { it.first.backendName == context.backendName }
                pending.removeAll(due)
                sent.addAll(due)
            }
        }
    }

    @JvmField val pending: MutableList<Pair<TransportContext, Any?>> = ArrayList()
    @JvmField val sent: MutableList<Pair<TransportContext, Any?>> = ArrayList()
    @JvmField val uploader = Uploader()

    companion object {
        private val instance = DeliveryRuntime()

        @JvmStatic
        fun getInstance(): DeliveryRuntime = instance
    }
}
