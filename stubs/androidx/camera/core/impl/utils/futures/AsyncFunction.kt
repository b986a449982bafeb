// Stand-in for CameraX (camera-core), not served here: its futures AsyncFunction (R8 name a0.a_2),
// the step of a FutureChain that turns a result into the next future.
package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncFunction {
    fun apply(input: Any?): ListenableFuture<*>
}
