// Stand-in for Firestore's GrpcCallProvider channel set-up (firebase-firestore is not served): opens a new
// channel for [provider].
package remote

import rpc.RpcChannel
import java.util.concurrent.Callable

class ChannelInit(val provider: ChannelProvider) : Callable<RpcChannel> {
    override fun call(): RpcChannel = RpcChannel()
}
