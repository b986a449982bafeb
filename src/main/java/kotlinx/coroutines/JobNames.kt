package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.Executor

/** JobImpl(parent) (internal to the library; R8 name a2_2): what Job(parent) makes. */
fun a2_2(parent: Job?): CompletableJob = Job(parent)

/**
 * DispatcherExecutor (internal to the library; R8 name q0_2): the Executor view of a dispatcher,
 * which dispatches each command on it.
 */
class q0_2(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(block: Runnable) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext, block)
        } else {
            block.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}

/**
 * ExecutorCoroutineDispatcherImpl (internal to the library; R8 name c1_2): a dispatcher that runs
 * its blocks on [executor], made by the library's Executor.asCoroutineDispatcher.
 */
class c1_2(executor: Executor) : ExecutorCoroutineDispatcher() {
    private val impl = executor.asCoroutineDispatcher()

    override val executor: Executor
        get() = impl.executor

    override fun dispatch(context: CoroutineContext, block: Runnable) = impl.dispatch(context, block)

    override fun close() = impl.close()

    override fun toString(): String = impl.toString()
}
