// Stand-in for Firestore's GrpcCallProvider (firebase-firestore is not served): the task that gives the
// current channel to the backend.
package remote

import async.ExecutorPool
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import rpc.RpcChannel

open class ChannelProvider {
    /** Set up on construction, as GrpcCallProvider does; replaced when the channel is reset. */
    @Volatile
    var channelTask: Task<RpcChannel> = Tasks.call(ExecutorPool.BACKGROUND, ChannelInit(this))
}
