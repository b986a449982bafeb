/*
 * On each animation frame, copies the animator's current Int value into the view's layout height.
 */
package galvotro

import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar

class HeightAnimatorListener2 (val animator: ValueAnimator, view: ProgressBar) : ValueAnimator.AnimatorUpdateListener {

    val view: View = view

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Reassigning layoutParams makes the view request a new layout with that height.
        view.layoutParams = view.layoutParams.apply {
            height = animator.animatedValue as Int
        }
    }
}
