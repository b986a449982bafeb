package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

/**
 * Shows or hides the progress indicator based on the loading flag.
 */
internal class ProgressVisibilityHandler(
    private val progressView: StockDetailFragment
) : (Boolean) -> Unit {
    /**
     * true shows the progress indicator and false hides it, once per call.
     */
    override fun invoke(show: Boolean) {
        if (show) {
            progressView.showProgress()
        } else {
            progressView.hideProgress()
        }
    }
}
