package requests

import app.dispatch.TaggedCallback

/** A queue whose [dispatcher] TaskRunnable (kind 7) hands a TaggedCallback for the queue to run. */
interface RequestQueue {
    val dispatcher: Dispatcher

    interface Dispatcher {
        fun enqueue(callback: TaggedCallback)
    }
}
