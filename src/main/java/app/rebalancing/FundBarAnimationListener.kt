/*
 * Animator callback that resizes the current and recommended fund bars on every frame. It treats
 * the animated value as a percentage of each bar's maximum dp height, converts the result to
 * pixels and writes it into the bars' ConstraintLayout params.
 */
package app.rebalancing

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding5.CollapsingBinding
import app.common.format.dpToPx

/**
 * Grows the current and recommended fund bars in proportion to the animated percentage.
 */
class FundBarAnimationListener(private val fragment: SwitchFundDetailsFragment,
    private val currentFundMaxHeight: Int,
    private val recommendedFundMaxHeight: Int,
    private val binding: CollapsingBinding) :
    ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Frames are skipped while the fragment is not visible, so requireContext is not reached for a
    // fragment that is not added.
    if (fragment.isVisible) {
      // For example, a value of 50 gives a factor of 0.5, so a maximum of 120 dp becomes 60 dp
      // before it is converted to pixels.
      val factor = (animation.animatedValue as Int) / 100.0

      val currentFundHeight = (currentFundMaxHeight * factor).dpToPx(fragment.requireContext()).toInt()
      val recommendedFundHeight = (recommendedFundMaxHeight * factor).dpToPx(fragment.requireContext()).toInt()
      val fundCommissionBinding = binding.secondInclude
      fundCommissionBinding.currentFundBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = currentFundHeight
      }
      fundCommissionBinding.recommendedFundBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = recommendedFundHeight
      }
    }
  }
}
