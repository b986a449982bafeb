/*
 * Acts on one navigation state emitted for the trade detail screen. Each field is checked on its
 * own, in a fixed order: deep link, cancel-order sheet, invalid-state exit, then the waiting
 * loader. One state can therefore trigger several actions.
 */
package tradedetail.handlers

import app.common.view.ViewUtils
import app.stocks.foreignorder.CancelOrderBottomSheet
import com.airbnb.lottie.LottieDrawable
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailNavigatorViewState
import app.common.format.showToastOnUi

class TradeDetailNavigatorObserver(val activity: TradeDetailActivity) : (TradeDetailNavigatorViewState) -> Unit {
    override fun invoke(navState: TradeDetailNavigatorViewState) {
        // Throws if the screen's binding is not set, before any field of the state is handled.
        activity.binding!!
        navState.deeplink?.let {
            if (it.isNotEmpty()) {
                // When finishScreen is true, the link is opened as a screen started for a result
                // with request code 9999. When it is false or null, the link goes through openUrl
                // instead.
                if (navState.finishScreen == true) activity.startViewActivityForResult(
                    9999, it
                ) else activity.openUrl(
                    it, false
                )
            }
        }
        navState.openCancelOrderBs?.also {
            if (it == true) {
                CancelOrderBottomSheet().show(
                    activity.supportFragmentManager,
                    CancelOrderBottomSheet::class.java.simpleName
                )
            }
        }
        // Finishing here does not stop the loader check below from running on the same state.
        navState.invalidState?.takeIf { true == it }?.also {
            activity.showToastOnUi("Invalid request", 0)
            activity.finish()
        }
        navState.showLottieLoader?.takeIf { true == it }?.also {
            activity.binding!!.lottieViewOrderLoading.apply {
                ViewUtils.show(this)
                setAnimation("order_waiting_loader.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }
}
