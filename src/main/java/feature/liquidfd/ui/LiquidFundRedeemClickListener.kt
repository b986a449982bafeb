/*
 * A debounced click logs an analytics event, then asks the fragment's view model to show the next
 * screen, using the response's navigation link.
 */
package feature.liquidfd.ui

import analytics.trackEvent
import android.view.View
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdAction
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdConfirmSwitchFragment
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import app.common.view.DebouncedClickListener

class LiquidFundRedeemClickListener(
    private val fragment: LiquidFundToFdConfirmSwitchFragment,
    private val data: LiquidFundToFdSwitchConfirmResponse.Data?
) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.apply {
            // The event is sent before the navigation state changes.
            trackEvent("Liquid_FD_Switch_redeemconfirm_click")
            // If data, cta or navLink is null, the fixed route "redeem-liquid-fund" is used
            // instead.
            viewModel.mutableUiState.value =
                LiquidFundToFdAction.ShowNextScreen(data?.cta?.navLink ?: "redeem-liquid-fund")
        }
    }


}
