/*
 * Dispatches on the integer type to one of thirteen deferred tasks, casting target and argument to
 * what that branch needs. A mismatched type code and objects throws ClassCastException when run.
 * Codes outside 0 to 11 fall to the last branch, which smooth-scrolls a RecyclerView. Several
 * branches touch state shared with other threads, either under the target's own lock or through a
 * lock released in finally.
 */
package app.callbacks

import android.hardware.camera2.CameraCaptureSession
import android.util.Size
import categoryselection.CategoryItem
import categoryselection.CategoryListSelectionWidgetView
import com.raltanex.common.kyc.FederalVkycWebActivity
import java.util.Collections
import techstar.TechStarDetailBinding
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor
import androidx.camera.core.Logger

class PairedRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val b1 = target as BatchProcessor
                val i = argument as List<*>
                // The lock is read before processing, so the finally block releases that same lock
                // even when processBatch throws.
                val buildLock = b1.lock
                try {
                    b1.processBatch(i)
                } finally {
                    buildLock.release()
                }
            }

            1 -> {
                val b1 = target as r.f_2.c_2
                val i = argument as CameraCaptureSession
                b1.a.onActive(i)
            }

            2 -> {

                val b1 = target as w.x_2
                val i = argument as androidx.camera.core.j_2

                // The closed flag i is read under lock h. If the pipeline is closed, no image is
                // built, but the busy flag below is still cleared and e() still called.
                val isClosed = synchronized(b1.h) {
                    b1.i
                }
                if (!isClosed) {
                    val size = Size(
                        i.g(),
                        i.height
                    )

                    b1.g!!
                    // The first key from the b().b() iterator is cast to String and looked up
                    // through a() as an Int. An empty key set throws NoSuchElementException.
                    val key = b1.g.b().b().iterator().next() as String
                    val value = b1.g.b().a(key) as Int

                    val imageProxy = w.c1_2(i, size, b1.g)
                    // g is cleared after being wrapped, so it is consumed by one image only.
                    b1.g = null
                    val bundle = w.d1_2(
                        Collections.singletonList(value),
                        key
                    )
                    bundle.c(imageProxy)
                    try {
                        // A failure from d() is logged and swallowed, so the flag reset and e()
                        // still run.
                        b1.b.d(bundle)
                    } catch (e: Exception) {
                        Logger.b(
                            "CaptureProcessorPipeline",
                            "Post processing image failed! " + e.message
                        )
                    }
                }
                synchronized(b1.h) {
                    b1.j = false
                }

                b1.e()
            }

            3 -> {
                val b1 = target as androidx.camera.core.m_2
                val i = argument as n0.b_2.a_2<Any?>?
                b1.a()
                if (i != null) {
                    // After a() on the target, a supplied completer is completed with null.
                    i.a(null)
                }
            }

            4 -> {
                androidx.activity.i_2.m(target)
                // The captured receiver of this task is always null.
                throw NullPointerException()
            }

            5 -> {
                androidx.fragment.app.s0_2.a(
                    target as androidx.fragment.app.s0_2,
                    argument as androidx.fragment.app.s0_2.a_2
                )
            }

            6 -> {
                val b1 = target as com.google.android.exoplayer2.audio.a_2.a_3
                val i = argument as String
                b1.b.d(i)
            }

            7 -> {
                val b1 = target as i9.m_2.a_2
                val i = argument as com.google.android.exoplayer2.video.VideoSize
                b1.b.u(i)
            }

            8 -> {
                val b1 = target as vd.p_2<Any?>
                val i = argument as of.b_2<Any?>
                // The target's own monitor guards both collections. Until b exists, the provider
                // is queued in a unresolved. Once b exists, get() is called at once and its value
                // added to b.
                synchronized(b1) {
                    if (b1.b == null) {
                        b1.a.add(i)
                    } else {
                        b1.b.add(i.get())
                    }
                }
            }

            9 -> {
                val b1 = target as AndroidConnectivityMonitor
                val components = argument as AndroidConnectivityMonitor.b_2
                b1.a.unregisterReceiver(components)
            }

            10 -> {
                CategoryListSelectionWidgetView.scrollToItem(
                    target as CategoryItem,
                    argument as CategoryListSelectionWidgetView
                )
            }

            11 -> {
                val b1 = target as FederalVkycWebActivity
                val i = argument as String
                val binding = b1.binding
                // The argument is inserted as-is between the callback prefix and a closing
                // parenthesis, so it must already be a valid script expression.
                val script = androidx.activity.result.c_2.c("karzaEventCallback(", i, ')')
                binding.webViewOverlay.evaluateJavascript(script, null)
            }

            else -> {
                val b1 = target as TechStarDetailBinding
                val i = argument as kotlin.jvm.internal.f0_2
                // Scrolls to the position held in the holder's a field.
                b1.recyclerView.smoothScrollToPosition(i.a)
            }
        }
    }
}
