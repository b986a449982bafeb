// gRPC's ManagedChannel as Firestore's shutdown reaches it, under the name rpc.ManagedConnection,
// joined to the rpc.RpcChannel stand-in.
package rpc

typealias ManagedConnection = RpcChannel
