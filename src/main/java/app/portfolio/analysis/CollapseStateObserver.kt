/*
 * Handles back-press events for the tabs fragment, returning to the portfolio view only while the
 * bottom swipe layout is in the collapse state.
 */
package app.portfolio.analysis

import `in`.raltanex.R
import app.portfolio.analysis.PortfolioAnalysisViewModel.ScreenEvent

internal class CollapseStateObserver(private val fragment: PortfolioTabsFragment) : (ScreenEvent) -> Unit {
    override fun invoke(event: ScreenEvent) {
        if (event is ScreenEvent.BackPressed) {
            with(fragment) {
                if (binding.bottomSwipeLayout.currentState == R.id.collapse) showPortfolioView()
            }
        }
    }
}
