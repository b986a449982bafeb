/*
 * Maps a fund-transfer UI state onto the activity. Idle shows the progress indicator, Success and
 * Failure hide it, and Failure also shows an error alert with the state's message. Any other state
 * changes nothing.
 */
package app.fundtransfer

import app.actions.FeatureBaseActivity
import app.resource.UiState
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity

class FundTransferEventHandler(private val activity: FundTransferActivity) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> activity.showProgress()
            is UiState.Success<*> -> {
                activity.hideProgress()
            }
            is UiState.Failure -> {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }
}
