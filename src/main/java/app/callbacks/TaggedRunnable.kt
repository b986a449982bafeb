/*
 * Runs one small deferred action chosen by `tag` against the single `target`, which each branch
 * casts to its own type. Tag 8 has no branch and falls into the final one, so it must carry an
 * FdSelectPaymentFragment. Several branches are guarded to act at most once: the surface listener
 * is cleared after use, the DRM reference is flagged once released, and the start trace returns
 * early once its end timer is set. Branch 6 undoes the list entry that PayloadRunnable's branch 8
 * adds.
 */
package app.callbacks

import android.widget.RadioButton
import androidx.work.CoroutineWorker
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import app.common.format.PALETTE_COLORS
import app.common.format.focusAndShowKeyboard
import app.databinding2.TradeLimitFormBinding
import app.stocks.foreignorder.OrderForeignStocksFragment
import app.widget.carousel.ContentCarousalView
import fixeddeposit.banklist.FdSelectPaymentFragment
import media.PlaybackStateHolder
import androidx.camera.core.SurfaceRequest

class TaggedRunnable(
    val target: Any?,
    val tag: Int
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> UserRepository.runDeferredTask(target as UserRepository)
            // Cancels the request's future with interruption allowed.
            1 -> (target as SurfaceRequest).e.cancel(true)
            2 -> {
                val implementation = target as androidx.camera.view.d_2
                // The listener fires at most once, because it is nulled right after being called.
                val listener = implementation.g
                if (listener != null) {
                    listener.a()
                    implementation.g = null
                }
            }

            3 -> {
                val target = target as androidx.room.m_2
                target.b.d(target.f)
            }

            4 -> {
                val worker = target as CoroutineWorker
                // Acts only when the worker's future has been cancelled.
                if (worker.b.isCancelled) {
                    worker.a.Z(null)
                }
            }

            5 -> AppsFlyerExceptionManager.b(target)
            6 -> {
                val reference = target as DefaultDrmSessionManager.c_2
                // `c` guards against a second release. The session is released, the reference
                // leaves the manager's list, and then it is marked done.
                if (!reference.c) {
                    val session = reference.b
                    if (session != null) {
                        session.b(reference.a)
                    }
                    reference.`this$0`.n.remove(reference)
                    reference.c = true
                }
            }

            7 -> (target as PlaybackStateHolder).updateState(2)
            9 -> {
                // Clears `b`, then continues settling with the same value while the drag helper
                // still reports movement. Otherwise it calls `behavior.b` only when `behavior.h`
                // equals 2.
                val tracker = target as SideSheetBehavior.b_2
                tracker.b = false
                val behavior = tracker.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a)
                } else if (behavior.h == 2) {
                    behavior.b(tracker.a)
                }
            }

            10 -> {
                val trace = target as AppStartTrace
                // Records only once, because the end timer is created only while `q` is null. The
                // duration is the end timer's `b` minus the start timer's `b`; for example, 1750 -
                // 1000 gives 750.
                if (trace.q == null) {
                    trace.q = Timer()
                    val startTime = trace.d().a
                    val metric = trace.e
                    metric.setStartTime(startTime)
                    val startTimer = trace.d()
                    val endTimer = trace.q
                    metric.setDuration(endTimer.b - startTimer.b)
                    trace.g(metric)
                }
            }

            11 -> ContentCarousalView.attachPagerIndicator(target as ContentCarousalView)
            12 -> {
                val action = target as Function0<Unit>
                PALETTE_COLORS
                action.invoke()
            }

            13 -> {
                val binding = target as TradeLimitFormBinding
                OrderForeignStocksFragment.ZERO_VALUE
                binding.minEt.run {
                    requestFocus()
                    // Places the cursor at the end of the text, or at 0 when the text is null.
                    setSelection(text?.length ?: 0)
                    focusAndShowKeyboard()
                }
            }

            else -> {
                val target = target as FdSelectPaymentFragment
                FdSelectPaymentFragment.NO_SELECTION
                if (target.isVisible) {
                    val childCount = target.binding!!.radioGroup.childCount
                    for (i in 0..<childCount) {
                        val paymentSourceChild = target.binding!!.radioGroup.getChildAt(i)
                        val paymentModes = target.paymentModes
                        if (i in paymentModes.indices) {
                            val mode = paymentModes[i]
                            if (paymentSourceChild != null && mode.slug == "net_banking" &&
                                paymentSourceChild is RadioButton
                            ) {
                                paymentSourceChild.isChecked = true
                            }
                            return
                        }
                    }
                }
            }
        }
    }
}
