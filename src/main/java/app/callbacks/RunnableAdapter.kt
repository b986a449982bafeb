/*
 * Runs one small action on a single captured target chosen by kind: releasing, cancelling,
 * showing, scrolling or delivering a stored animation result. The target is cast only when the
 * runnable runs, so a wrong pairing fails then; kinds 9 and above, and negatives, take the last
 * branch.
 */
package app.callbacks

import android.view.Surface
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import animation.AnimationTask
import animation.failureListeners
import animation.notifySuccessListeners
import animation.result
import async.WorkQueue
import binding.ListPageBinding
import listenable.PendingFuture
import logging.AnimationLogger

class RunnableAdapter(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The returned id is discarded; only the call's effect on the observer matters.
            0 -> (target as BasketIdObserver).nextUpdateId()
            1 -> (this.target as Surface).release()
            2 -> (this.target as PendingFuture).cancel(true)
            3 -> {
                val progressBar = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.visibility = View.VISIBLE
            }

            4 -> Fragment.m1(target as Fragment)
            5 -> {
                androidx.activity.i_2.m(target)
                // The captured receiver is always null here.
                throw NullPointerException()
            }

            6 -> {
                val task = target as AnimationTask
                val result = task.result
                // A task with no result yet does nothing; a result whose value is null takes the
                // failure path, even when its exception is also null.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        task.notifySuccessListeners(value)
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            // Listeners are copied under the task's lock, so listeners added or
                            // removed while the loop runs do not disturb it.
                            val listeners = ArrayList(task.failureListeners)
                            if (listeners.isEmpty()) {
                                AnimationLogger.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception
                                )
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }

            7 -> {
                (target as com.google.android.material.timepicker.c_2).q()
            }

            8 -> {
                val task = target as WorkQueue.DelayedTask
                task.outer.verifyThread()
                if (task.scheduled != null) {
                    // A task whose scheduled is null is skipped; markDone runs before the
                    // runnable, so it has taken effect even if the runnable throws.
                    task.markDone()
                    task.runnable.run()
                }
            }

            else -> {
                (target as ListPageBinding).list.scrollToPosition(0)
            }
        }

    }
}
