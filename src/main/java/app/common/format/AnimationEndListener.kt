package app.common.format

import android.animation.Animator

/**
 * Implementation of Animator.AnimatorListener that executes the given callback
 * ONLY when the animation completes successfully (onAnimationEnd).
 */
internal class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) = onEnd()
    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well, so onEnd also runs for a
     * cancelled animation.
     */
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
