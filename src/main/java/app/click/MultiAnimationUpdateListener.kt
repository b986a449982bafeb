/*
 * Applies each frame of a ValueAnimator to a target chosen by kind. Kind 0 passes the value to an
 * ErrorResultCallback, kind 1 scales a view, and any other kind sets a view's horizontal
 * translation.
 */
package app.click

import android.animation.ValueAnimator
import android.view.View
import app.listeners.AnimatedViewController
import app.listeners.ClearableInputFragment

class MultiAnimationUpdateListener (@JvmField val target: Any, @JvmField val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as ErrorResultCallback).applyAnimatedValue(animation.animatedValue as Float?)
            }
            1 -> {
                val controller: AnimatedViewController = target as ClearableInputFragment
                // The animator must yield Floats here; using one value for both axes keeps
                // proportions, so 0.5 halves width and height alike.
                val value = animation.animatedValue as Float
                val animatedView = controller.animatedView
                animatedView.scaleX = value
                animatedView.scaleY = value
            }
            else -> {
                val view = target as View
                view.translationX = animation.animatedValue as Float
            }
        }
    }
}
