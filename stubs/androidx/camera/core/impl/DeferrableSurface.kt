// Stand-in for CameraX (camera-core): a Surface handed to the camera once it is ready.
// R8 names of its members, as the merged callbacks use them: a is the lock (mLock), b the use
// count, c whether it is closed, e the termination future (completed when the surface is closed
// and no longer used), f printGlobalDebugCounts; k and l are the global total and used counts.
package androidx.camera.core.impl

import android.util.Log
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

open class DeferrableSurface {
    @JvmField val a: Any = Any()
    @JvmField val mLock: Any = a
    @JvmField var b: Int = 0
    @JvmField var c: Boolean = false
    @JvmField val e: CompletableFuture<Void?> = CompletableFuture()

    /** The completer of the termination future, set under mLock by the merged callback. */
    @JvmField var mTerminationCompleter: Any? = null

    init {
        k.incrementAndGet()
    }

    fun f(usedCount: Int, totalCount: Int, message: String) {
        Log.d("DeferrableSurface", "$message[total_surfaces=$totalCount, used_surfaces=$usedCount]($this)")
    }

    companion object {
        @JvmField val k = AtomicInteger(0)
        @JvmField val l = AtomicInteger(0)
    }
}
