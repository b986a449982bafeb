/*
 * Animation listener that, once an animation ends, clears the view's running animation and sets
 * the ScaleAnimation given at construction as the view's animation; start and repeat do nothing.
 */
package stp.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class AnimationEndListener(
    private val view: View,
    private val animation: ScaleAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(anim: Animation?) {}

    override fun onAnimationEnd(anim: Animation?) {
        view.clearAnimation()
        view.animation = animation
    }

    override fun onAnimationRepeat(anim: Animation?) {}
}
