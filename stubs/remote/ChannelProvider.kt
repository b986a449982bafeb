// Stand-in for Firestore's GrpcCallProvider (firebase-firestore is not served): the task that gives the
// current channel to the backend.
package remote

import com.google.android.gms.tasks.Task
import rpc.RpcChannel

open class ChannelProvider {
    @Volatile
    var channelTask: Task<RpcChannel>? = null
}
