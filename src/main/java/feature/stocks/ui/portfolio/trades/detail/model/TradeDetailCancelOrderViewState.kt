/*
 * Cancel-order request state: progress, error text and success, with both flags defaulting to
 * false.
 */
package feature.stocks.ui.portfolio.trades.detail.model

data class TradeDetailCancelOrderViewState(
    val showProgress: Boolean? = false,
    val errorMessage: String? = null,
    val isSuccess: Boolean? = false,
)
