/*
 * Each invocation builds a new one-second animator stepping ints 1 to 100, slowing toward the end.
 */
package feature.mutualfunds.ui.rebalancing

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

object AnimatorFactory : () -> ValueAnimator {
    override fun invoke(): ValueAnimator =
        ValueAnimator.ofInt(1, 100).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
        }
}
