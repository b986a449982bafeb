/*
 * Drives the fragment from a content section's loading state: Idle shows progress, Failure hides
 * it and shows the message, and Success hides it and renders the section inside a ContentResponse.
 */
package stp.ui

import app.resource.UiState
import feature.mutualfunds.models.stp.ContentResponse
import feature.mutualfunds.models.stp.ContentSection
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

internal class ContentSectionObserver(private val fragment: StpFundSelectionFragment) :
    (UiState<Any>) -> Unit {
    override fun invoke(state: UiState<Any>) {
        if (state is UiState.Success) {
            fragment.hideProgress()
            // Success data must be a ContentSection or null, or this cast throws.
            fragment.renderContent(ContentResponse(state.data as ContentSection?))
        } else if (state is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(state.message)
        } else if (state is UiState.Idle) {
            fragment.showProgress()
        }
    }
}
