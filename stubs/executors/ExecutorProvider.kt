// Stand-in for CameraX (camera-core, not served here): CameraXExecutors.directExecutor(), under the
// name executors.ExecutorProvider that the app's R8 build gives it. The executor runs each task at
// once on the calling thread.
package executors

import java.util.concurrent.Executor

object ExecutorProvider {
    private val direct = Executor { it.run() }

    @JvmStatic
    fun executor(): Executor = direct

    @JvmStatic
    fun get(): Executor = direct
}
