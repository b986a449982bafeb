/*
 * Single immutable snapshot of the trades screen: a loader flag, an optional error message and the
 * optional rows to display.
 */
package miniapp.portfolio.transactions

import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData

 data class ViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val items: List<PortfolioTransactionData>? = null,

) {
    override fun toString(): String =
        "TelviZoPortfolioTradesCategoryViewState(showLoader=$showLoader, showError=$errorMessage, data=$items)"
}
