/*
 * Runs one of nineteen single-object actions chosen by the integer type, with no argument beyond
 * the target. The constructor takes target before type, the reverse of the sibling classes. Code 2
 * has no branch, so it reaches the last branch together with every code above 18, and there the
 * target is cast to p20.c_2. A target that does not match its type code throws ClassCastException
 * when run.
 */
package app.callbacks

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import app.listeners.ClearableInputFragment
import feature.mutualfunds.ui.stp.StpFundSelectionFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import app.infographic.InfographicWidgetView
import app.common.format.focusAndShowKeyboard
import app.velvadex.PinInputWidget
import popup.OptionsPopupFragment
import relay.Relay
import com.google.firebase.firestore.ListenerRegistration
import androidx.camera.core.ImageAnalysisNonBlockingAnalyzer
import androidx.work.Logger

class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as androidx.camera.core.n_2).a()
            1 -> {
                val b1 = target as ImageAnalysisNonBlockingAnalyzer
                // Under lock y, the pending image is detached from z_4 before it goes to f(), so
                // it cannot be handed off twice.
                synchronized(b1.y) {
                    b1.A = null
                    val imageToClose = b1.z_4
                    if (imageToClose != null) {
                        b1.z_4 = null
                        b1.f(imageToClose)
                    }
                }
            }

            3 -> {
                val b1 = target as ContentLoadingProgressBar
                b1.visibility = View.GONE
            }

            4 -> {
                androidx.activity.i_2.m(target)
                // The captured receiver of this task is always null.
                throw NullPointerException()
            }

            5 -> {
                val b1 = target as androidx.room.w_2
                val active = b1.e()
                // compareAndSet runs before active is tested, so the flag is set even when active
                // is false. When active is true, at most one execution is scheduled until
                // something resets q.
                if (b1.q.compareAndSet(false, true) && active) {
                    val executor =
                        if (b1.n) b1.l.getTransactionExecutor() else b1.l.getQueryExecutor()
                    executor.execute(b1.t)
                }
            }

            6 -> {
                val b1 = target as androidx.work.impl.background.systemalarm.c_2

                // State 0 moves to 1 here. Any other state only logs that the work was already
                // started.
                if (b1.g == 0) {
                    b1.g = 1
                    Logger.get().debug(
                        androidx.work.impl.background.systemalarm.c_2.n,
                        "onAllConstraintsMet for " + b1.c
                    )

                    // When j() refuses the start, d() is called. Otherwise a per-id timer is
                    // armed.
                    if (!b1.d.d.j(b1.m, null)) {
                        b1.d()
                    } else {
                        val timer = b1.d.c
                        val previousWorkGenerationalId = b1.c
                        synchronized(timer.d) {
                            Logger.get().debug(
                                m3.a0_2.e,
                                "Starting timer for $previousWorkGenerationalId"
                            )
                            timer.a(previousWorkGenerationalId)
                            val timeLimitExceededRunnable =
                                m3.a0_2.b_2(timer, previousWorkGenerationalId)
                            // The runnable and the target are stored under the same id before
                            // posting, so the time-limit runnable can find both.
                            timer.b.put(
                                previousWorkGenerationalId,
                                timeLimitExceededRunnable
                            )
                            timer.c.put(previousWorkGenerationalId, b1)
                            // 600000 ms is ten minutes.
                            timer.a.a.postDelayed(
                                timeLimitExceededRunnable,
                                600000L
                            )
                        }
                    }
                } else {
                    Logger.get().debug(
                        androidx.work.impl.background.systemalarm.c_2.n,
                        "Already started work for " + b1.c
                    )
                }
            }

            7 -> {
                val b1 = target as com.google.android.exoplayer2.b0_2
                b1.c()
            }

            8 -> {
                val b1 = target as w7.m_2
                val dispatchingController = b1.p0()
                b1.u0(
                    dispatchingController,
                    1028,
                    v.b_2(dispatchingController, 4)
                )
                b1.f.c()
            }

            9 -> {

                val b1 = target as f9.p_2
                val tabRow = b1.f
                val overflowButton = b1.g

                if (tabRow != null && overflowButton != null) {
                    // The space available for tabs is the container width minus its horizontal
                    // padding.
                    val tabStripWidth =
                        b1.a.width - b1.a.paddingLeft - b1.a.paddingRight

                    // Move views from the overflow row back to the main row
                    while (overflowButton.childCount > 1) {
                        val viewToMove =
                            overflowButton.getChildAt(overflowButton.childCount - 2)
                        overflowButton.removeViewAt(overflowButton.childCount - 2)
                        tabRow.addView(viewToMove, 0)
                    }

                    val moreView = b1.k
                    moreView?.let { view ->
                        view.visibility = View.GONE
                    }

                    // The total counts view i plus every tab-row child except the last.
                    var totalTabWidth = f9.p_2.d(b1.i)
                    for (i in 0 until tabRow.childCount - 1) {
                        totalTabWidth += f9.p_2.d(tabRow.getChildAt(i))
                    }

                    // Example: a 300 strip holding tabs of 100, 100 and 100 plus an i of 50 gives
                    // 350. Showing a more view of 40 raises it to 390. Moving the first tab out
                    // brings it to 290, which fits, so one view moves.
                    if (totalTabWidth > tabStripWidth) {
                        moreView?.let { view ->
                            view.visibility = View.VISIBLE
                            totalTabWidth += f9.p_2.d(view)
                        }
                        val viewsToOverflow = mutableListOf<View>()
                        for (i in 0 until tabRow.childCount - 1) {
                            val view = tabRow.getChildAt(i)
                            totalTabWidth -= f9.p_2.d(view)
                            viewsToOverflow.add(view)
                            if (totalTabWidth <= tabStripWidth) {
                                break
                            }
                        }
                        if (viewsToOverflow.isNotEmpty()) {
                            tabRow.removeViews(0, viewsToOverflow.size)
                            for (i in viewsToOverflow.indices) {
                                val view = viewsToOverflow[i]
                                // Each moved view goes in before the overflow row's last child,
                                // keeping its order.
                                overflowButton.addView(view, overflowButton.childCount - 1)
                            }
                        }
                    } else {
                        // When everything fits and h is visible, q is cancelled and r started,
                        // unless r has already started.
                        val menu = b1.h
                        if (menu != null && menu.visibility == View.VISIBLE) {
                            if (!b1.r.isStarted) {
                                b1.q.cancel()
                                b1.r.start()
                            }
                        }
                    }
                }
            }

            10 -> {
                val b1 = target as ClearableInputFragment
                b1.setClearIconVisible(true)
            }
            11->{
                val b1=target as ListenerRegistration
                b1.remove()
            }
            12 -> {
                // Nothing returns normally from this branch. OutOfMemoryError is rethrown as a new
                // OutOfMemoryError with the original as cause, and anything else is wrapped in
                // RuntimeException.
                val b1 = target as Throwable
                if (b1 is OutOfMemoryError) {
                    val oomException = OutOfMemoryError(
                        "Firestore (24.8.1) ran out of memory. Check your queries to " +
                                "make sure they are not loading an excessive amount of data."
                    )
                    oomException.initCause(b1)
                    throw oomException
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (24.8.1).", b1)
                }
            }

            13 -> {
                InfographicWidgetView.attachIndicator(target as InfographicWidgetView)
            }

            14 -> {
                val b1 = target as PinInputWidget
                val binding = b1.binding
                // The cursor shows only while the widget has window focus. Focus is requested
                // either way, and the keyboard is shown with window focus and hidden without it.
                binding.pinView.setCursorVisible(b1.hasWindowFocus())
                val pinView = binding.pinView
                pinView.requestFocus()
                if (b1.hasWindowFocus()) {
                    pinView.focusAndShowKeyboard()
                } else {
                    b1.hideKeyboard(pinView)
                }
            }

            15 -> {
                val b1 = target as Relay
                // The supplier runs on the thread executing this task, and its result goes
                // straight to the consumer.
                b1.consumer.consume(b1.supplier.supply())
            }

            16 -> {
                val b1 = target as StpFundSelectionFragment

                // Type 0 selects page 0. Any other value selects page 1.
                if (b1.selectedType == 0) {
                    val binding = b1.binding!!
                    binding.viewPager.setCurrentItem(0)
                } else {
                    val binding = b1.binding!!
                    binding.viewPager.setCurrentItem(1)
                }
            }

            17 -> {
                val b1 = target as StockOrderActivityNew
                b1.finishAfterTransition()
            }

            18->{
                val b1 = target as OptionsPopupFragment
                // The popup is shown only when listPopupWindow() returns one.
                b1.listPopupWindow()?.show()
            }
            else -> {
                val b1 = target as p20.c_2
                // Also reached for type 2 and every type above 18.
                b1.b.e.prefetchDefaultFontManager()
            }
        }
    }
}
