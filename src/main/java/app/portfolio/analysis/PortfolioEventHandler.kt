/*
 * Forwards analytics events to the fragment's stocks tracker, but only those raised for the stocks
 * portfolio screen.
 */
package app.portfolio.analysis

import stocks.tracking.AddStocksTracker

class PortfolioEventHandler(
    private val fragment: AnalysisFragment
) : Function1<StocksPortfolioViewModel.AnalyticsEvent2, Unit> {
    override fun invoke(event: StocksPortfolioViewModel.AnalyticsEvent2) {
        if (event.screen == "InvestmentsStocksPortfolio") {
            // The cast throws if the context helper does not hold an AddStocksTracker.
            val tracker = fragment.contextHelper.value as AddStocksTracker
            tracker.trackEvent(event.eventName, event.eventParams)
        }
    }
}
