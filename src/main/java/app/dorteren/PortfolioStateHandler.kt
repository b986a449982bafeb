/*
 * Refreshes the portfolio widgets in response to a view state. It acts only when the state carries
 * a swipe-refresh tab index and the fragment is visible.
 */
package app.dorteren

import com.raltanex.common.investments.model.MiniDorteRenViewState
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment

class PortfolioStateHandler(
    private val fragment: TelviZoPortfolioFragment
) : (MiniDorteRenViewState) -> Unit{
    override fun invoke(state: MiniDorteRenViewState) {
        state.run {
            swipeRefreshed?.tabSelected?.let { index ->
                fragment.run {
                    if (isVisible) {
                        // The refreshing flag and selected index are set before refreshWidgets is
                        // called, so both are already in place when that call runs.
                        portfolioViewModel.isRefreshing = true
                        portfolioViewModel.selectedIndex = index
                        portfolioViewModel.refreshWidgets(deepLinkQueryParams)
                    }
                }
            }
        }

    }
}
