package app.bankselect

import app.actions.FeatureBaseActivity
import app.resource.UiState
import feature.stocks.ui.tordaria.transfer.TordaRiaTransferSetupActivity

/**
 * Observes transfer operation states and handles UI updates accordingly.
 *
 * This observer manages loading states, error display, and success handling
 * for various transfer-related operations in the TordaRia setup flow.
 *
 * @param activity The hosting TordaRiaTransferSetupActivity instance
 */
class TransferStateObserver(
    private val activity: TordaRiaTransferSetupActivity
) : (UiState<String?>) -> Unit {

    /**
     * Idle is the loading signal: each request sets Idle first, then either a result state or a
     * navigation event. Every other state hides the progress so it does not stay on screen.
     */
    override fun invoke(state: UiState<String?>) {
        when (state) {
            is UiState.Idle -> {
                // Show loading indicator while operation is in progress
                activity.showProgress()
            }
            is UiState.Failure -> {
                // Handle operation failure
                activity.hideProgress()
                // The message comes from result.error.message and may be null; that case is left
                // to showSimpleErrorAlert.
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            is UiState.Success -> {
                // Handle operation success - just hide loading
                activity.hideProgress()
            }
            else -> {}
        }
    }
}
