/*
 * A single snapshot of the screen: loader flag, error text and both loaded parts.
 */
package app.demat

data class DematHoldingViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val dematSummary: DematSummaryViewData? = null,
    val dematFunds: DematFundsViewData? = null,
)
