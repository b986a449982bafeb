/*
 * Observes the switch data state: Idle shows progress, Failure hides it and shows the message as a
 * toast, and Success stores the SwitchFundsResponse on the activity before repopulating the
 * screen.
 */
package dorsabex

import app.common.format.showToastOnUi
import app.resource.UiState
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity

class SummaryStateHandler(val activity: DorsaBexActivity) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle       -> activity.showProgress()
            is UiState.Failure    -> {
                activity.hideProgress()
                showToastOnUi(activity, state.message, 0)
            }
            is UiState.Success<*> -> {
                // The cast matches what switchData carries; a Success holding any other type would
                // throw ClassCastException.
                val newData = state.data as SwitchFundsResponse
                activity.switchResponse = newData
                DorsaBexActivity.populateRebalanceDetails(activity)
            }
            else -> {}
        }
    }

}
