package app.fundtransfer

import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import app.resource.UiState
import app.resource.showProgress
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity

/**
 * Maps each UiState to progress and alert calls. States not matched below are ignored.
 */
class FundTransferEventHandler(private val activity: FundTransferActivity) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        // Only Failure shows an alert; Success just hides the progress indicator.
        when (state) {
            is UiState.Idle -> activity.showProgress(null, 7)
            is UiState.Success -> {
                activity.hideProgress()
            }
            is UiState.Failure -> {
                activity.hideProgress()
                activity.showSimpleErrorAlert(state.message)
            }
            else -> {}
        }
    }
}
