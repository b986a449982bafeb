/*
 * Animator update listener that grows the right panel's current-fund and recommended-fund bars
 * from zero to maxima in dp given by the caller, only while the fragment is visible. Both heights
 * use the same animated percentage, so the two bars keep their ratio throughout.
 */
package app.rebalancing

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.ToolbarBinding
import app.common.format.dpToPx

class ScaledBarAnimator (private val fragment: SwitchOverviewFragment, val maxCurrentHeight : Int, val maxRecommendedHeight : Int, val binding : ToolbarBinding) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {

        if (fragment.isVisible)
        {
            // Expects Int values from 0 to 100; at 25, a maximum of 120 dp becomes 30 dp before
            // pixel conversion.
            val fraction = (animation.animatedValue as Int) / 100.0
            val _calc = (maxCurrentHeight * fraction).dpToPx(fragment.requireContext()).toInt()

            val _calc2 = (maxRecommendedHeight * fraction).dpToPx(fragment.requireContext()).toInt()
            binding.rightPanel.currentFundBar.apply {
                val layout = layoutParams as ConstraintLayout.LayoutParams
                layout.height = _calc
                layoutParams = layout
            }

            binding.rightPanel.recommendedFundBar.apply {
                val layout = layoutParams as ConstraintLayout.LayoutParams
                layout.height = _calc2
                layoutParams = layout
            }

        }
    }
}
