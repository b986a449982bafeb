/*
 * Prepares the balance row. It shows the temp view and, when an icon URL exists, shows the icon.
 * If balanceInfo gives an animation duration, it fills the animated text and slides the icon in
 * from one screen width to the left; BalanceAnimationUpdater then shrinks the temp view and shows
 * the footer when the slide ends. Without a duration the temp view is hidden and the footer is
 * shown at once.
 */
package app.stocks.foreignorder

import android.content.Context
import app.common.view.hide
import app.common.view.show
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toLongOr
import app.common.format.screenWidth
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.OrderForeignStocksBalanceInfo

/**
 * Shows the balance icon and, when a duration is given, slides it in from the screen edge.
 */
internal class ShowBalanceAnimation(
    private val fragment: OrderForeignStocksFragment,
    private val iconUrl: ImageUrl?,
    private val balanceInfo: OrderForeignStocksBalanceInfo,
    private val context: Context?
) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.balAnimatedIcon.hide()
        with(fragment.binding!!.balAnimatedIcon) {
            // The icon's visibility follows whether iconUrl is present.
            setViewVisible(iconUrl != null)
        }
        fragment.binding!!.tempView.show()
        if (iconUrl != null) fragment.binding!!.balAnimatedIcon.show()
        if (balanceInfo.animationIconToPositioninMs != null) {
            balanceInfo.animatedText.applyToTextView(fragment.binding!!.animatedText)
            // A value that toLongOr cannot convert falls back to 1500 ms.
            val duration21 = toLongOr(balanceInfo.animationIconToPositioninMs, default = 1500L)
            // Throws if context is null; this is only reached when a duration exists.
            val screenWidth = context!!.screenWidth
            fragment.binding!!.balAnimatedIcon.run {
                // Starts the icon one full screen width to the left, so it slides in from off
                // screen.
                translationX = -screenWidth.toFloatOr(0f)
                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(duration21)
                    .setUpdateListener(BalanceAnimationUpdater(fragment, screenWidth))
            }
        } else {
            // With no animation the icon stays where it is and the footer appears immediately.
            fragment.binding!!.tempView.hide()
            fragment.binding!!.layoutOrderFsFooterDetails.show()
        }
    }
}
