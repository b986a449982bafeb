/*
 * Runs one step of the flip widget's cycle as a suspend function. It shows the popup arrow, binds
 * the item onto one of two bindings, and either shows the change on the current binding or slides
 * the current change view out and the other one in. When bindFlipItem returns true the cycle
 * restarts at once; otherwise the border animation starts and restartCycle runs after s_2.j is
 * called with the duration.
 */
package marketstatus

import androidx.room.s_2
import app.common.view.ViewUtils
import app.ui.binding.MarketStatusFlipItemBinding
import app.ui.setViewVisible
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetData
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView

suspend fun MarketStatusFlipWidgetView.animateMarketStatusFlip(
    view: MarketStatusFlipWidgetView,
    isChange: Boolean,
    drawableBinding: MarketStatusFlipItemBinding,
    marketStatusFlipWidgetData: MarketStatusFlipWidgetData,
    otherBinding: MarketStatusFlipItemBinding,
) {
    ViewUtils.show(view.binding.popupArrow)
    if (isChange) {
        ViewUtils.show(drawableBinding.change)
        if (view.bindFlipItem(marketStatusFlipWidgetData, drawableBinding)) {
            view.restartCycle()
            return
        }
    } else {
        if (view.bindFlipItem(marketStatusFlipWidgetData, otherBinding)) {
            view.restartCycle()
            return
        }
        // The outgoing change view moves up 20 and fades out over 200 ms, then is hidden in the
        // end action.
        drawableBinding.change
            .animate()
            .translationY(-20f)
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                drawableBinding.change.setViewVisible(false)
            }
        // wait for the outgoing item to slide away before showing the next one
        s_2.j(300L)
        otherBinding.change
            .setViewVisible(true)
        // Starting 20 below its rest position, the incoming view slides to 0 and fades in over 200
        // ms, mirroring the outgoing slide.
        otherBinding.change
            .setTranslationY(20f)
        otherBinding.change
            .animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(200)
    }

    view.startBorderAnimation(marketStatusFlipWidgetData)
    // Any null link in the chain gives 3000; otherwise the duration is used as given.
    val delayMs: Long = view.data?.data?.duration?.toLong() ?: 3000L
    s_2.j(delayMs)
    view.restartCycle()
}
