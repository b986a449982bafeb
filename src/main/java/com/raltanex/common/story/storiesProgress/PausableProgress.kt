/*
 * Draws one segment of a story progress bar, with a front view that a PausableScaleAnimation grows
 * over `duration` milliseconds, a back track, and a separate max view shown when the segment
 * counts as filled. The constructor inflates the layout and throws at once if any of the three
 * child views is missing. A caller sets the duration and callback and then calls start. The
 * animation reports onStart when it begins and onComplete when it ends, and reset cancels the
 * running animation and reports onComplete itself. The last started animation is kept in
 * currentAnimation so that other code can cancel it.
 */
package com.raltanex.common.story.storiesProgress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import ui.anim.PausableScaleAnimation
import com.google.android.material.card.MaterialCardView
import app.ui.binding.StoryProgressBinding
import `in`.raltanex.R
import logging.Logger
import verifyaccount.startScaleAnimation
import app.common.view.hide
import app.common.view.show

class PausableProgress constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    val binding: StoryProgressBinding
    /**
     * Default length in milliseconds, read only when start builds the animation, so setDuration
     * affects only later calls to start.
     */
    private var duration: Long = 2000
    private var callback: Callback? = null
    /**
     * Set by start to the animation it just launched and never cleared here, so reset still acts
     * on it after it has ended.
     */
    var currentAnimation: PausableScaleAnimation? = null

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.pausable_progress, this, false)

        addView(v)

        val backProgress = ViewBindings.findChildViewById<View>(v, R.id.back_progress)
        val frontProgress = ViewBindings.findChildViewById<View>(v, R.id.front_progress)
        val maxProgress = ViewBindings.findChildViewById<View>(v, R.id.max_progress)

        // The first missing view in the order back, front, max is named in the exception.
        if (backProgress == null || frontProgress == null || maxProgress == null) {
            val missingId = when {
                backProgress == null -> R.id.back_progress
                frontProgress == null -> R.id.front_progress
                else -> R.id.max_progress
            }
            val missingName = v.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }

        // The cast throws ClassCastException if the layout root is not a MaterialCardView.
        binding = StoryProgressBinding(
            v as MaterialCardView,
            backProgress,
            frontProgress,
            maxProgress
        )
    }


    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    // Stops a running animation, resets the front bar and reports the segment as finished
    fun reset(isCompleted: Boolean) {
        binding.maxProgress.setVisibility(if (isCompleted) View.VISIBLE else View.GONE)
        // Before the first start there is no animation, so reset only sets the max view's
        // visibility and reports nothing. The listener is detached before cancel so that
        // cancelling cannot also fire the onComplete set up in start on top of the one below.
        currentAnimation?.let { animation ->
            animation.setAnimationListener(null)
            animation.cancel()
            binding.frontProgress.startScaleAnimation(0L, 0f, false, 0f).also {
                binding.frontProgress.hide()
            }
            callback?.onComplete()
        }
    }

    fun start() {
        binding.maxProgress.setVisibility(View.GONE)
        Logger.log("STORY_PROGRESS_ISSUE start progress function")
        PausableScaleAnimation(0f, 1f, 1f, 1f, 0, 0f, 0f).apply {
            setDuration(this@PausableProgress.duration)
            interpolator = LinearInterpolator()
            setAnimationListener(null)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    callback?.onComplete()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                    binding.frontProgress.show()
                    callback?.onStart()
                }
            })

            // Keeps the front bar at its end scale after the animation finishes instead of
            // snapping back.
            fillAfter = true

            binding.frontProgress.startAnimation(this)

            // Stored after startAnimation, and it replaces any earlier animation without
            // cancelling it.
            currentAnimation = this
        }
    }

    interface Callback {
        fun onStart()
        fun onComplete()
    }
}
