/*
 * A debounced click on the switch screen logs an analytics event, then sets the view model's UI
 * state to show the next screen, using the link from the data.
 */
package feature.liquidfd.ui

import analytics.trackEvent
import android.view.View
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdAction
import feature.mutualfunds.ui.liquidtofd.LiquidSwitchFragment
import feature.mutualfunds.ui.liquidtofd.model.Data
import app.common.view.DebouncedClickListener

class LiquidFundSwitchClickListener(
    private val fragment: LiquidSwitchFragment,
    private val data: Data?
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.apply {
            // The event is tracked before the navigation action is posted.
            trackEvent("Liquid_FD_Switch_valuepage_click")
            // With no fallback route here, a null data, cta or navLink gives an empty string.
            viewModel.mutableUiState.value =
                LiquidFundToFdAction.ShowNextScreen(data?.cta?.navLink.orEmpty())
        }
    }
}
