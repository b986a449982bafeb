// Stand-in for gRPC's client stream listener (grpc is not bundled), under the app's R8 name
// app.service.core.ClientStreamHandle: its HeaderDelegate is told when the headers went out.
package app.service.core;

/** A client stream's handle; its HeaderDelegate is told once the headers are sent. */
public interface ClientStreamHandle {
    interface HeaderDelegate {
        void onSuccess();
    }
}
