/*
 * Resizes two bars on every frame of an animation. The animated Int is read as a percent of a full
 * height: 40 dp for the current-fund bar and 4 dp for the recommended bar. Each height is
 * converted to pixels and written back through the bar's ConstraintLayout params.
 */
package app.rebalancing

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.format.dpToPx
import app.binding5.CollapsingBinding

class FundBarHeightAnimator(
    private val switchFundDetailsFragment: SwitchFundDetailsFragment,
    private val binding: CollapsingBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames that arrive while the fragment is hidden or detached are ignored, which also
        // keeps requireContext from throwing.
        if (switchFundDetailsFragment.isVisible) {
            // Expects an Int animator; for example, 50 gives 0.5, so 20 dp and 2 dp.
            val percent = animation.animatedValue as Int / 100.0
            val h = dpToPx(40 * percent, switchFundDetailsFragment.requireContext()).toInt()
            val h2 = dpToPx(4 * percent, switchFundDetailsFragment.requireContext()).toInt()
            binding.firstInclude.currentFundBar.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = h
                // Reassigning layoutParams makes the view request a new layout with the new
                // height.
                this.layoutParams = layoutParams
            }
            binding.firstInclude.recommendedFundBar.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = h2
                this.layoutParams = layoutParams
            }
        }
    }
}
