/*
 * Slides the balance icon in from off-screen on the order screen, but only when the incoming
 * balance title differs from the one already shown. It is a no-argument function object that works
 * directly on the activity's binding views. While the icon moves from one screen width left to its
 * resting place, tempView shrinks from full width toward zero. On the last frame the animated text
 * appears and tempView is hidden.
 */
package app.stockorder

import android.view.ViewGroup
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.setInvisible
import app.common.view.show
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toLongOr
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.StockDetailBalanceNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class BalanceAnimationAction(
    private val activity: StockOrderActivityNew,
    private val balance: StockDetailBalanceNew?,
    private val iconUrl: ImageUrl?
) : () -> Unit {
    override fun invoke() {
        activity.binding.balAnimatedIcon.show()
        // Runs the animation when the balance, its title or the title text is null, or when the
        // text differs from availableBalanceTitle; a matching title leaves the icon shown and does
        // nothing more.
        if(!(balance != null &&
            balance.avlBalanceTitle != null && balance.avlBalanceTitle.text!= null && balance.avlBalanceTitle.text.equals(activity.binding.availableBalanceTitle.text)))
        {
            val updatedImageView = activity.binding.balAnimatedIcon
            // Visibility first follows whether iconUrl exists; then both views are made invisible,
            // which keeps their layout space until the animation reveals them.
            updatedImageView.setViewVisible(iconUrl != null)
            activity.binding.tempView.setInvisible()
            activity.binding.balAnimatedIcon.setInvisible()

            if (balance?.animationIconToPositioninMs != null) {
                balance.animatedText
                    .applyToTextView(activity.binding.animatedText)
                val animationIconToPositioninMs = balance.animationIconToPositioninMs
                
                val screenWidth = screenWidth(activity)
                
                // Starts one screen width off to the left, for example -1080f on a 1080-pixel
                // screen; toFloatOr gives 0f when no float can be made.
                updatedImageView.translationX = -(screenWidth.toFloatOr(0f))
                
                updatedImageView.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(toLongOr(animationIconToPositioninMs, 1500))
                    .setUpdateListener { animation ->

                        val params = activity.binding.tempView.layoutParams
                        // The width shrinks linearly with the animation: at fraction 0.25 on a
                        // 1080-pixel screen it is 1080 - 270 = 810.
                        val newWidth = screenWidth - (animation.animatedFraction * screenWidth).toInt()
                        if (animation.animatedFraction == 1f) {

                            activity.binding.animatedText.show()
                            activity.binding.tempView.hide()
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            activity.binding.balAnimatedIcon.show()

                        }else {
                            params.width = newWidth
                            // Assigning the layout params back on each frame applies the narrower
                            // width.
                            activity.binding.tempView.layoutParams = params
                        }
                    }

            } else {
                // Without a duration nothing animates, and tempView is shown instead.
                activity.binding.tempView.show()
            }
        }
    }
}
