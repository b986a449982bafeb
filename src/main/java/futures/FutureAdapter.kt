package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * AndroidX's CallbackToFutureAdapter under the names the merged callback classes use: a resolver
 * is handed a completer, starts the work, and the work completes the returned future through it.
 */
object FutureAdapter {

    /** Completes the future it was handed out for. */
    open class Completer internal constructor(private val delegate: CallbackToFutureAdapter.Completer<Any?>) {
        fun set(value: Any?): Boolean = delegate.set(value)

        fun setException(t: Throwable): Boolean = delegate.setException(t)

        fun setCancelled(): Boolean = delegate.setCancelled()

        fun addCancellationListener(runnable: Runnable, executor: java.util.concurrent.Executor) =
            delegate.addCancellationListener(runnable, executor)
    }

    class ResultCompleter internal constructor(delegate: CallbackToFutureAdapter.Completer<Any?>) : Completer(delegate)

    class FutureCompleter internal constructor(delegate: CallbackToFutureAdapter.Completer<Any?>) : Completer(delegate)

    /** Starts the work for [completer]; the returned value labels the future. */
    fun interface Resolver {
        fun attachCompleter(completer: Completer): Any?
    }

    fun interface AttachCallback {
        fun attach(completer: ResultCompleter): String
    }

    fun interface CompleterResolver {
        fun getName(completer: FutureCompleter): String
    }

    @JvmStatic
    fun getFuture(resolver: Resolver): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { resolver.attachCompleter(Completer(it)) }

    @JvmStatic
    fun getFuture(callback: AttachCallback): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { callback.attach(ResultCompleter(it)) }

    @JvmStatic
    fun getFuture(resolver: CompleterResolver): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { resolver.getName(FutureCompleter(it)) }
}
