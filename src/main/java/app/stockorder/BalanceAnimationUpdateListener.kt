/*
 * On each animation frame, this shrinks the temporary view's width in step with the animated
 * fraction, from the starting width down to zero. At zero it hides the view and binds the position
 * icon into the balance info image.
 */
package app.stockorder

import android.animation.ValueAnimator
import app.binding4.FormScreenBinding
import app.common.view.hideView
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.ImageUrl
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class BalanceAnimationUpdateListener(
    private val activity: StockOrderActivity,
    private val width: Int,
    private val binding: FormScreenBinding,
    private val iconUrl: ImageUrl?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = activity.binding.tempView.layoutParams
        // Example: with width 200 and fraction 0.25, the result is 200 - 50 = 150; fraction 1
        // gives 0.
        val currentWidth = width - (animation.animatedFraction * width).toInt()

        // A frame that reaches zero hides the view instead of applying width 0. If the starting
        // width is 0, every frame takes this branch.
        if (currentWidth != 0) {
            params.width = currentWidth
        } else {
            activity.binding.tempView.hideView()
            binding.balInfo.bindImageUrlWithDefaults(url = iconUrl)
        }

        // Reassigning the params makes the view lay itself out again with the new width.
        activity.binding.tempView.layoutParams = params
    }
}
