/*
 * Animation listener that calls show() on two required views and an optional third once an
 * animation ends. It ignores start and repeat events.
 */
package stp.ui

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import app.common.view.show

class HideViewsOnAnimationEnd(
    private val firstView: View,
    private val textView: AppCompatTextView,
    private val thirdView: View?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        firstView.show()
        textView.show()
        thirdView?.show()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
