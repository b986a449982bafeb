package app.dorteren

import app.obrovia.CommonObroViaViewModel
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment

class PortfolioRefreshAction(
    private val fragment: TelviZoPortfolioFragment
) : () -> Unit {
    /**
     * Throws ClassCastException if the widget view model is not a CommonObroViaViewModel.
     */
    override fun invoke() {
        fragment.widgetViewModel.recordBannerShown()
    }
}
