/*
 * Shows a text view, and an image view when one is given, once an animation ends; the start and
 * repeat callbacks do nothing. animateReveal uses it to reveal a bar's amount and icon after the
 * bar grows.
 */
package app.melnoza

import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.view.visible

class RevealAnimationListener(private val firstView: AppCompatTextView, private val secondView: AppCompatImageView?) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        firstView.visible()
        secondView?.visible()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
