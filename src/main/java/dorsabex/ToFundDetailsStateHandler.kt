/*
 * Observes the recommended fund details state: Idle shows progress, Failure hides it and shows a
 * toast, and Success stores the details as the activity's toDetails and repopulates the screen.
 */
package dorsabex

import app.common.format.showToastOnUi
import app.resource.UiState
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity

class ToFundDetailsStateHandler(val activity: DorsaBexActivity) :
    (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle       -> activity.showProgress()
            is UiState.Failure    -> {
                activity.hideProgress()
                showToastOnUi(activity, state.message, 0)
            }
            is UiState.Success<*> -> {
                // Only toDetails is written, so the from fund details already on the activity stay
                // as they were.
                activity.toDetails = state.data as MutualFundDetails
                DorsaBexActivity.populateRebalanceDetails(activity)
            }
            else -> {}
        }
    }

}
