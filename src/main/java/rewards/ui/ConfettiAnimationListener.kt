/*
 * Hides the confetti lottieView of a ScrollDetailBinding once its animation ends. Start, cancel
 * and repeat do nothing, so a cancelled animation leaves the view shown.
 */
package rewards.ui

import android.animation.Animator
import app.binding2.ScrollDetailBinding
import app.common.view.hide

class ConfettiAnimationListener(
    private val binding: ScrollDetailBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieView.hide()
    }

    override fun onAnimationCancel(animation: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

}
