/*
 * Animator update listener that sizes the left panel's current-fund and recommended-fund bars from
 * an animated percentage, only while the fragment is visible, up to 40 dp and 4 dp respectively.
 */
package app.rebalancing

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.ToolbarBinding
import app.common.format.dpToPx

class BarHeightAnimator(private val fragment: SwitchOverviewFragment, private val binding: ToolbarBinding) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {

        if (fragment.isVisible)
        {
            // The animated value must be an Int percentage; for 50 the fraction is 0.5, giving
            // bars of 20 dp and 2 dp before pixel conversion.
            val fraction = (animation.animatedValue as Int) / 100.0
            val _calc = 40 * fraction
            val _calc2 = 4 * fraction

            val calcDp = _calc.dpToPx(fragment.requireContext()).toInt()
            val calc2Dp = _calc2.dpToPx(fragment.requireContext()).toInt()
            binding.leftPanel.currentFundBar.apply {
                val layout = layoutParams as ConstraintLayout.LayoutParams
                layout.height = calcDp
                layoutParams = layout
            }

            binding.leftPanel.recommendedFundBar.apply {
                val layout = layoutParams as ConstraintLayout.LayoutParams
                layout.height = calc2Dp
                layoutParams = layout
            }

        }
    }
}
