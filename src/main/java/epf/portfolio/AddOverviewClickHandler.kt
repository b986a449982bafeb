/*
 * A debounced tap, at most one every 500 ms, on the EPF overview Add button logs an analytics
 * event and resets the portfolio screen state to Success(Idle).
 */
package epf.portfolio

import analytics.AnalyticsHelper
import android.view.View
import app.resource.UiState
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.epf.ui.portfolio.PortfolioState
import app.common.view.DebouncedClickListener

class AddOverviewClickHandler(private val activity: PfPortfolioActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(activity, "Add clicked on EPF overview screen", arrayOf(), false)

        activity.viewModel.mutableState.setValue(
            UiState.Success(PortfolioState.Idle)
        )
    }
}
