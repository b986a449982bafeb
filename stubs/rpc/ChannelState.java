// Stand-in for gRPC's ConnectivityState (grpc is not bundled), under the app's R8 name rpc.ChannelState.
package rpc;

/** The connectivity state of a channel; SHUTDOWN is final. */
public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
