// Stand-in for CameraX's Futures.propagate (camera-core, not served): once [input] is done, its outcome
// completes [completer]; with [propagateCancellation], cancelling the completer's future cancels [input].
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object FutureUtils {
    @JvmStatic
    fun propagate(
        propagateCancellation: Boolean,
        input: ListenableFuture<*>,
        completer: FutureAdapter.Completer,
        executor: Executor
    ) {
        input.addListener({
            try {
                completer.set(input.get())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: InterruptedException) {
                completer.setException(e)
            }
        }, executor)
        if (propagateCancellation) completer.addCancellationListener({ input.cancel(true) }, executor)
    }
}
