/*
 * Reacts to performance states for the tabs fragment: every success hides progress, and only the
 * empty broker variant hands its data to the fragment. Failures and other states are ignored.
 */
package app.portfolio.analysis

import app.resource.UiState

internal class PortfolioEventObserver(private val fragment: PortfolioTabsFragment) : (UiState<StocksPortfolioViewModel.PerformanceState>) -> Unit {
    override fun invoke(state: UiState<StocksPortfolioViewModel.PerformanceState>) {
        if (state is UiState.Success) {
            fragment.hideProgress()
            when (val data = state.data) {
                is StocksPortfolioViewModel.PerformanceState.EmptyBrokerData -> fragment.showBrokerData(data.data)
                is StocksPortfolioViewModel.PerformanceState.BrokerData -> Unit
                is StocksPortfolioViewModel.PerformanceState.BrokerDataItem -> Unit
            }
        }
    }
}
