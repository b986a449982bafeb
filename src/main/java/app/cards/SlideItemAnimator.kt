/*
 * Animates added RecyclerView items by fading them in while sliding them back from a third of
 * their size; other animations stay with DefaultItemAnimator. animateAdd only prepares the view
 * and queues the holder, runPendingAnimations starts the queued animations, and endAnimation and
 * endAnimations snap queued views to their final state and report them finished. isRunning counts
 * the queue, so the animator is not reported idle while adds wait.
 */
package app.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.Interpolators

class SlideItemAnimator : DefaultItemAnimator() {
    private val pendingAnimations = ArrayList<RecyclerView.ViewHolder>()
    /**
     * BOTTOM has no start or end part, so resolving it gives BOTTOM and animateAdd takes its else
     * branch, sliding items up from below.
     */
    private val slideGravity = Gravity.getAbsoluteGravity(Gravity.BOTTOM, -1)

    init {
        // Each queued animation reads this through setDuration(addDuration).
        addDuration = Companion.ADD_DURATION
    }

    companion object {
        private const val ADD_DURATION: Long = 160
    }


    override fun isRunning(): Boolean {
        return pendingAnimations.isNotEmpty() || super.isRunning()
    }


    override fun runPendingAnimations() {
        super.runPendingAnimations()

        if (pendingAnimations.isNotEmpty()) {
            // Walking backwards keeps removeAt(i) from shifting the indices still to visit.
            for (i in pendingAnimations.size - 1 downTo 0) {
                val holder = pendingAnimations[i]
                val view = holder.itemView

                val animation = view.animate()
                        .alpha(1f)
                        .translationX(0f)
                        .translationY(0f)
                        .setDuration(addDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationCancel(animator: Animator) {
                                view.alpha = 1f
                                view.translationX = 0f
                                view.translationY = 0f
                            }

                            override fun onAnimationEnd(animator: Animator) {
                                animator.listeners.remove(this)
                                dispatchAddFinished(holder)
                                // Finished-for-all is sent only once neither this queue nor the
                                // default animator has work left.
                                if (!this@SlideItemAnimator.isRunning()) {
                                    dispatchAnimationsFinished()
                                }
                            }
                        })

                // the interpolator is loaded once and cached
                if (Interpolators.linearOutSlowIn == null) {
                    Interpolators.linearOutSlowIn = AnimationUtils.loadInterpolator(view.context, android.R.interpolator.linear_out_slow_in)
                }

                animation.setInterpolator(Interpolators.linearOutSlowIn as TimeInterpolator)

                pendingAnimations.removeAt(i)
            }
        }
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView

        // The view starts invisible and offset; with a height of 300 it starts 100 pixels lower
        // and rises to 0.
        view.alpha = 0f

        // slide-in slightly from bottom or top
        when (slideGravity) {
            Gravity.TOP -> view.translationY = (-view.height / 3).toFloat()
            Gravity.START -> view.translationX = (-view.width / 3).toFloat()
            Gravity.END -> view.translationX = (view.width / 3).toFloat()
            else -> view.translationY = (view.height / 3).toFloat()
        }

        pendingAnimations.add(holder)
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true
    }


    override fun endAnimation(viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        view.animate().cancel()
        // Only a holder still waiting in the queue is reported and reset here.
        if (pendingAnimations.remove(viewHolder)) {
            // normalize view properties
            dispatchAddFinished(viewHolder)

            view.alpha = 1f
            view.translationX = 0f
            view.translationY = 0f
        }
        super.endAnimation(viewHolder)
    }


    override fun endAnimations() {
        // Backwards again, so removals don't disturb the walk; queued views are snapped and
        // reported before the default animator ends its own.
        for (i in pendingAnimations.size - 1 downTo 0) {
            val viewHolder = pendingAnimations[i]
            val view = viewHolder.itemView
            // normalize view properties
            view.alpha = 1f
            view.translationX = 0f
            view.translationY = 0f
            dispatchAddFinished(viewHolder)

            pendingAnimations.removeAt(i)
        }
        super.endAnimations()
    }

}
