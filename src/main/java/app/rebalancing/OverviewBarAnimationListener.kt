/*
 * Animator callback for the rebalance overview dialog that scales the before and after expense
 * bars together. Each frame takes the animated percentage of each bar's maximum dp height,
 * converts it to pixels and sets it as that bar's ConstraintLayout height.
 */
package app.rebalancing

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding5.OverviewBinding
import app.common.format.dpToPx
import feature.mutualfunds.ui.rebalancing.RebalanceOverviewDialog

/**
 * Grows the before/after expense bars in proportion to the animated percentage.
 */
class OverviewBarAnimationListener(private val dialog: RebalanceOverviewDialog,
    private val beforeBarMaxHeight: Int,
    private val afterBarMaxHeight: Int,
    private val binding: OverviewBinding) :
    ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Updates stop while the dialog is not visible, which also keeps requireContext from running
    // when the dialog is not added.
    if (dialog.isVisible) {
      // Integer division is avoided here: dividing by 100.0 keeps 25 as 0.25 rather than 0.
      val factor = (animation.animatedValue as Int) / 100.0

      val beforeBarHeight = (beforeBarMaxHeight * factor).dpToPx(dialog.requireContext()).toInt()
      val afterBarHeight = (afterBarMaxHeight * factor).dpToPx(dialog.requireContext()).toInt()
      binding.overviewRebalanceExpensesBeforeBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = beforeBarHeight
      }
      binding.overviewRebalanceExpensesAfterBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = afterBarHeight
      }
    }
  }
}
