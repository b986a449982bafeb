/*
 * This runs only when the available-balance title differs from the subtitle already shown. It then
 * sets the animated icon's visibility, hides the temporary view and, if animation is requested,
 * slides the icon in from the left edge of the screen. During the slide,
 * BalanceAnimationUpdateListener shrinks the temporary view in step and shows the position icon at
 * the end. When no animation duration is given, the position icon is bound at once.
 */
package app.stockorder

import app.binding4.FormScreenBinding
import app.common.view.hideView
import app.common.view.makeInvisible
import app.common.view.showView
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toLongOr
import com.raltanex.common.model.ImageUrl
import feature.stocks.models.response.StockDetailBalance
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class BalanceIconAnimation(
    private val balance: StockDetailBalance?,
    private val activity: StockOrderActivity,
    private val iconUrl: ImageUrl?,
    private val animate: Boolean,
    private val binding: FormScreenBinding,
    private val positionIconUrl: ImageUrl?
) :()->Unit {

    override fun invoke() {
        val isEqual = balance?.avlBalanceTitle?.text == activity.binding.subtitleText.text
        if (!isEqual) {
            val iconView = activity.binding.balAnimatedIcon
            val position = IntArray(2)
            // position[0] is the icon's current left edge on screen. Negating it moves the icon to
            // the screen's left edge: for example, x 120 gives translationX -120, which then
            // animates back to 0.
            iconView.getLocationOnScreen(position)
            iconView.setViewVisible(iconUrl != null)
            activity.binding.tempView.hideView()

            if (animate) {
                activity.binding.run {
                    // animationIconToPositioninMs also acts as the switch for the animation. When
                    // it is null, the final state is applied at once.
                    balance?.animationIconToPositioninMs?.let {
                        tempView.showView()
                        balInfo.makeInvisible()
                        // Slide the icon in from the screen's left edge
                        iconView.translationX = -(position[0].toFloatOr(0f))
                        // measuredWidth is 0 before a measure pass. In that case every frame of
                        // the listener hides the temporary view and binds the icon at once.
                        val width = binding.subtitleText.measuredWidth
                        // If the duration value cannot be read as a number, it falls back to 500
                        // ms.
                        iconView.animate().translationX(0f).alpha(1f)
                            .setDuration(it.toLongOr(500L))
                            .setUpdateListener(BalanceAnimationUpdateListener(activity, width, binding, positionIconUrl))
                    } ?: run {
                        activity.binding.tempView.hideView()
                        binding.balInfo.bindImageUrlWithDefaults(url = positionIconUrl)
                    }
                }
            }
        }
    }
}
