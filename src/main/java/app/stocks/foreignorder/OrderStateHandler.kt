/*
 * Applies one OrderPlaceForeignStocksViewState to the fragment. It shows or hides a non-cancelable
 * progress dialog, then tracks and shows any error. When a navlink is present it tracks success
 * and pushes a navigator state. It shows any nudge banner and starts the nudge timer, and it
 * restyles the secondary CTA on every state. These checks are independent, so a single state can
 * trigger several of them.
 */
package app.stocks.foreignorder

import analytics.AnalyticsHelper
import analytics.trackFragmentEvent
import feature.stocks.ui.explore.detail.foreign.order.model.OrderPlaceForeignStocksViewState
import kotlin.Pair

/**
 * Renders the order placement state: progress, errors, navigation, nudges and the CTA.
 */
internal class OrderStateHandler(
    private val fragment: OrderForeignStocksFragment
) : (OrderPlaceForeignStocksViewState) -> Unit {

    override fun invoke(state: OrderPlaceForeignStocksViewState) {
        if (state.showProgress) {
            fragment.showProgress(isCancelable = false)
        } else {
            fragment.hideProgress()
        }

        // isNullOrEmpty lets a whitespace-only message through as an error, while the navlink
        // check below uses isNullOrBlank.
        if (state.errorMessage.isNullOrEmpty().not()) {
            trackFragmentEvent(
                fragment,
                "action_failure",
                Pair("label", "us_active_execute_txn")
            )
            fragment.showError(state.errorMessage)
        }
        if (state.navlink.isNullOrBlank().not()) {
            // The success event's label is whatever text valueTv5 shows at this moment.
            AnalyticsHelper.trackActionSuccess(
                fragment,
                fragment.binding!!.valueTv5.text.toString(),
                "us_active_execute_txn", fragment.screenName, "Order screen",
            )
            // Navigation is not started here; it is handed to the shared sheet view model as a
            // ForeignOrderNavigatorState.
            fragment.sheetViewModelLazy.value.mutableState.value =
                ForeignOrderNavigatorState(navlink = state.navlink)
        }
        // setting nudges
        if (state.showNudge != null) {
            state.showNudge.bannerData?.let { fragment.showNotificationBanner(it) }
            // The timer starts even when bannerData is null.
            fragment.startNudgeTimer(state.showNudge)
        }
        // Runs for every state, so each new enableCta replaces the button's previous styling.
        fragment.styleActionButton(
            state.enableCta,
            fragment.binding!!.btnOrderFsSecondaryCta,
            fragment.orderViewModel.getFooterPrimaryCta()
        )
    }
}
