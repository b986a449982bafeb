/*
 * Drives the balance layout on each frame of the icon animation. The fragment's temp view narrows
 * as the animation's fraction grows. On the last frame the animated text, temp view and icon are
 * hidden and the footer details are shown.
 */
package app.stocks.foreignorder

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show

/**
 * Shrinks the temp view while the balance icon slides in, then swaps in the footer details.
 */
internal class BalanceAnimationUpdater(
    private val fragment: OrderForeignStocksFragment,
    private val maxWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = fragment.binding!!.tempView.layoutParams
        val width = (maxWidth * animation.animatedFraction).toInt()
        // With maxWidth 1000 and fraction 0.25, width is 250 and the temp view shrinks to 750.
        val newVal = maxWidth - width
        // Only an exact fraction of 1f takes this branch, and that frame skips the shrinking step.
        if (animation.animatedFraction == 1f) {
            fragment.binding!!.animatedText.hide()
            fragment.binding!!.tempView.invisible()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            fragment.binding!!.balAnimatedIcon.hide()
            fragment.binding!!.layoutOrderFsFooterDetails.show()
        } else {
            params.width = newVal
            fragment.binding!!.tempView.layoutParams = params
        }
    }
}
