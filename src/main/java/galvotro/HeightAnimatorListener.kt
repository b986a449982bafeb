/*
 * Sets each animation frame's Int value as the height of the progress bar's layout params. It
 * reads the value from the stored animator rather than from the callback argument.
 */
package galvotro

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

class HeightAnimatorListener(
    val animator: ValueAnimator,
    progress: ProgressBar,
) : ValueAnimator.AnimatorUpdateListener {

    val view: View = progress

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val des = animator.animatedValue as Int
        val lp: ViewGroup.LayoutParams = view.layoutParams
        lp.height = des
        view.layoutParams = lp
    }
}
