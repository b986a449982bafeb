package stp.ui

import app.resource.UiState
import feature.mutualfunds.models.stp.ContentResponse
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

/**
 * Idle shows progress; Success and Failure hide it. Success data must be a ContentResponse or the
 * cast throws.
 */
internal class ReviewFragmentObserver(private val fragment: StpFundSelectionFragment) :
    (UiState<Any>) -> Unit {
    override fun invoke(state: UiState<Any>) {
        if (state is UiState.Success) {
            fragment.hideProgress()
            fragment.renderContent(state.data as ContentResponse)
        } else if (state is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(state.message)
        } else if (state is UiState.Idle) {
            fragment.showProgress()
        }
    }
}
