package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.Executor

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
class c1_2(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    private val impl = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = impl.dispatch(context, block)

    override fun close() {
        (executor as? java.util.concurrent.ExecutorService)?.shutdown()
    }

    override fun toString(): String = impl.toString()
}

/** IncompleteStateBox (internal to the library; R8 name f1_2): a job's incomplete state [a] in a box. */
class f1_2(@JvmField val a: Any?)

/** Empty (internal to the library; R8 name w0_2): the state of a job without handlers, active ([a]) or new. */
class w0_2(@JvmField val a: Boolean) {
    override fun toString(): String = "Empty{${if (a) "Active" else "New"}}"
}

/**
 * The library's R8-merged two-argument lambda class (R8 name h0_2); [a] picks which of the merged
 * lambdas an instance is. Their bodies are not in the tree, and nothing here invokes one.
 */
class h0_2(@JvmField val a: Int)
