package feature.stocks.ui.portfolio.domestic.stocks.detail

import feature.stocks.models.response.StockPageEdisMessageNew

/**
 * One-off events of the order screen's page load ([StockOrderViewModel.events]). A default
 * instance carries no event: false and nulls mean nothing to show.
 */
data class StockDetailPageViewEvents2(
    val isLoading: Boolean = false,
    /** A message for a snackbar; the page stays. */
    val showErrorSnackbar: String? = null,
    /** A dialog the server asked for instead of the page. */
    val dialog: StockDetailPageViewModel.DismissibleStockDialog? = null,
    val edis_message: StockPageEdisMessageNew? = null,
    /** The nav link to follow when the page could not be loaded at all. */
    val fallbackError: String? = null,
    val isFatalError: Boolean = false
)
