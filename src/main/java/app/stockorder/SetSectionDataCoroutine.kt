package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

/**
 * Sets the section data of the tab page.
 */
class SetSectionDataCoroutine(
    private val viewModel: StockDetailPageTabViewModel
) {
    /**
     * Runs synchronously and only delegates to refreshTabPage.
     */
    fun invokeSuspend() = viewModel.refreshTabPage()
}
