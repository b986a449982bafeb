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
}
