package stp.ui

import app.resource.UiState
import feature.mutualfunds.models.stp.ContentResponse
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

/**
 * Idle shows progress; Success and Failure hide it. Success with a ContentResponse renders it (a
 * bare ContentSection is left to ContentSectionObserver).
 */
internal class ReviewFragmentObserver(private val fragment: StpFundSelectionFragment) :
    (UiState<Any>) -> Unit {
    override fun invoke(state: UiState<Any>) {
        if (state is UiState.Success && state.data is ContentResponse) {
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
