/*
 * Updates one animated property per frame, with kind choosing how target is cast: 0 fades an icon,
 * 1 sets a spark chart's circle radius, 2 sets a market status border dot's radius, and any other
 * value sets a row's layout weight. Each branch reads animatedValue as a Float, so the animator
 * must produce floats.
 */
package app.listeners

import android.animation.ValueAnimator
import android.widget.LinearLayout
import app.binding5.ItemRebalanceDetailBinding
import com.raltanex.common.indcharts.INDSparkView
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView

class SwitchingAnimatorListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val delegate = target as IconFadeDelegate
                val floatValue = animator.animatedValue as Float
                delegate.iconView.setAlpha(floatValue)
            }
            1 -> {
                val circleRadius = target as INDSparkView
                circleRadius.circleRadius = animator.animatedValue as Float
                // Invalidating requests a redraw so the new radius shows in the next frame.
                target.invalidate()
            }
            2 -> {
                val dotRadius = target as MarketStatusFlipWidgetView
                val floatValue = animator.animatedValue as Float
                val input = dotRadius.borderDrawable
                // With no border drawable the frame is skipped; invalidateSelf redraws only the
                // drawable.
                if (input != null) {
                    input.dotRadius = floatValue
                    input.invalidateSelf()
                }
            }
            else -> {
                // The switch details row (RebalanceDetailAdapter): its switched-amount bar takes the animated weight.
                val layoutParams = (target as ItemRebalanceDetailBinding).switchToRow.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = animator.animatedValue as Float
                // Reassigning the params is what makes the row lay out again with the new weight.
                target.switchToRow.layoutParams = layoutParams
            }
        }
    }
}
