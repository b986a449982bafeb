/*
 * Drives the fragment's progress and error display from a sync request's UI state.
 */
package app.portfolio.analysis

import app.resource.UiState

class ProgressErrorHandler(
    private val fragment: AnalysisFragment
) : Function1<UiState<*>, Unit> {
    override fun invoke(p1: UiState<*>) {
        when (p1) {
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(p1.message)
            }
            // Idle means the sync is still running, so progress is shown.
            UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Success<*> -> {
                // Progress is hidden on any success, whatever the payload. A null payload or a
                // state other than HideProgress does nothing further.
                fragment.hideProgress()
                val state = p1.data as StocksPortfolioViewModel.SyncState?
                if (state is StocksPortfolioViewModel.SyncState.HideProgress) {
                    fragment.hideProgress()
                }
            }
        }
    }
}
