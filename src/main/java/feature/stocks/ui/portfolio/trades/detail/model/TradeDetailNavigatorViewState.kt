/*
 * Navigation and loader signals for the trade detail screen; all five fields are nullable and
 * default to null.
 */
package feature.stocks.ui.portfolio.trades.detail.model

data class TradeDetailNavigatorViewState(
    val deeplink: String? = null,
    val openCancelOrderBs: Boolean? = null,
    val invalidState: Boolean? = null,
    val finishScreen: Boolean? = null,
    val showLottieLoader: Boolean? = null,
)
