// Stand-in for gRPC's ManagedChannel as Firestore's GrpcCallProvider uses it (grpc is not bundled): a
// channel to the backend that can be closed.
package rpc

open class RpcChannel {
    @Volatile
    var closed = false
        private set

    fun close() {
        closed = true
    }

    /** shutdown and shutdownNow: the channel holds no calls in flight, so both close it at once. */
    fun shutdown() {
        close()
    }

    fun shutdownNow() {
        close()
    }

    /** Whether the channel has terminated (it terminates as soon as it is closed). */
    fun awaitTermination(timeout: Long, unit: java.util.concurrent.TimeUnit): Boolean = closed
}
