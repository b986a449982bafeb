/*
 * Turns string UiState events into fragment calls. Idle shows progress, while Failure and Success
 * both hide it first. Failure then shows the message and Success opens the carried string as a
 * deeplink. Any other state is ignored.
 */
package app.portfolio.analysis

import app.resource.UiState

class PortfolioEventObserver2(private val portfolioTabsFragment: PortfolioTabsFragment) :
    Function1<UiState<String>, Unit> {
    override fun invoke(event: UiState<String>) {
        when (event) {
            is UiState.Idle -> portfolioTabsFragment.showProgress()
            is UiState.Failure -> {
                portfolioTabsFragment.hideProgress()
                portfolioTabsFragment.showError(event.message)
            }

            is UiState.Success -> {
                portfolioTabsFragment.hideProgress()
                portfolioTabsFragment.openDeeplink(event.data)
            }
            else -> {}
        }
    }
}
