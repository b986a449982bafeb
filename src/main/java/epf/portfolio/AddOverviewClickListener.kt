/*
 * A debounced Add tap on the EPF overview, at most one every 500 ms, records an analytics event
 * and then pushes Success(Idle) into the activity's view model state.
 */
package epf.portfolio

import analytics.AnalyticsHelper
import android.view.View
import app.resource.UiState
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.epf.ui.portfolio.PortfolioState
import app.common.view.DebouncedClickListener

class AddOverviewClickListener(
   private val activity: PfPortfolioActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(
            activity,
            "Add clicked on EPF overview screen",
            arrayOf(),
            false
        )
        // setValue updates the state at once and must be called on the main thread, which is where
        // click callbacks run.
        activity.viewModel.mutableState.setValue(
            UiState.Success(
                PortfolioState.Idle
            )
        )
    }
}
