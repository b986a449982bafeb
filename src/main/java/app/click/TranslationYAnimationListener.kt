/*
 * Feeds each animator frame to a target chosen by kind. Kind 0 passes the value, which may be
 * null, to an ErrorResultCallback, and any other kind sets a view's vertical translation in
 * pixels.
 */
package app.click

import android.animation.ValueAnimator
import android.view.View

class TranslationYAnimationListener (@JvmField val target: Any, @JvmField val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as ErrorResultCallback).applyAnimatedValue(animation.animatedValue as Float?)
            }
            else -> {
                val view = target as View
                view.translationY = animation.animatedValue as Float
            }
        }
    }
}
