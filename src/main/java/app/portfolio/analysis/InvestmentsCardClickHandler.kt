/*
 * Forwards analytics events to the owner's analysis helper, cast to AddStocksTracker, only when
 * the event's screen is exactly InvestmentsStocksPortfolio. Events from other screens are dropped.
 */
package app.portfolio.analysis

import stocks.tracking.AddStocksTracker

class InvestmentsCardClickHandler(
    private val owner: PortfolioTabsFragment,
): Function1<StocksPortfolioViewModel.AnalyticsEvent, Unit> {
    override fun invoke(event: StocksPortfolioViewModel.AnalyticsEvent) {
        if (event.screen == "InvestmentsStocksPortfolio") {
            (owner.analysisHelper.value as AddStocksTracker).trackEvent(
                event.eventName,
                event.eventParams,
            )
        }
    }
}
