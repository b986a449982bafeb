package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * AndroidX's CallbackToFutureAdapter under the typed names the merged camera callbacks use: a
 * binder (Resolver) is handed a completer, starts the work and returns a label for the future.
 */
object FutureBridge {

    /** Completes the future it was handed out for (CallbackToFutureAdapter.Completer). */
    class FutureCompleter<T>(private val delegate: CallbackToFutureAdapter.Completer<T>) {
        fun set(value: T?): Boolean = delegate.set(value)

        fun setException(t: Throwable): Boolean = delegate.setException(t)

        fun setCancelled(): Boolean = delegate.setCancelled()

        fun addCancellationListener(runnable: Runnable, executor: Executor) =
            delegate.addCancellationListener(runnable, executor)
    }

    /** Starts the work for [completer] (CallbackToFutureAdapter.Resolver). */
    interface CompleterBinder<T> : CallbackToFutureAdapter.Resolver<T> {
        fun attach(completer: FutureCompleter<T>): String

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any =
            attach(FutureCompleter(completer))
    }

    @JvmStatic
    fun <T> getFuture(binder: CompleterBinder<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(binder)
}
