/*
 * Maps each UI state of a deeplink request onto the fragment's progress, error and navigation
 * calls.
 */
package app.portfolio.analysis

import app.resource.UiState

class DeeplinkHandler(
    private val fragment: AnalysisFragment
) : Function1<UiState<*>, Unit> {

    override fun invoke(p1: UiState<*>) {
        when (p1) {
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(p1.message)
            }
            is UiState.Success<*> -> {
                fragment.hideProgress()
                // The success payload is cast to String and opened as the deeplink.
                fragment.openDeeplink(p1.data as String)
            }
            // Idle stands for the pending request here, so it shows the progress indicator.
            UiState.Idle -> {
                fragment.showProgress()
            }
        }
    }
}
