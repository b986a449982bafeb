// Stand-in for a library event loop (not identified) under the name loop.EventLoopTask: drain(block)
// runs the queued events (waiting for one when block is set), handleFailure reports an interrupted
// drain. The stand-in queues plain Runnables.
package loop

import java.util.concurrent.LinkedBlockingQueue

class EventLoopTask {
    private val events = LinkedBlockingQueue<Runnable>()

    @JvmField var failure: Throwable? = null

    fun post(event: Runnable) {
        events.put(event)
    }

    @Throws(InterruptedException::class)
    fun drain(block: Boolean) {
        var event: Runnable? = if (block) events.take() else events.poll()
        while (event != null) {
            event.run()
            event = events.poll()
        }
    }

    fun handleFailure(error: Throwable) {
        failure = error
    }
}
