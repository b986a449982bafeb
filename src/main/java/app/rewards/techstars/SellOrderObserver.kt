/*
 * Follows one place-order result. Idle shows the loader. Success passes the order type from
 * sellData.first, the current ticker and the amount to handleBuyConfirmResponse. Failure shows an
 * error dialog with the state message.
 */
package app.rewards.techstars

import androidx.lifecycle.Observer
import feature.rewards.model.TechStarBuySellSelection
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import app.resource.UiState

class SellOrderObserver(
    private val activity: TechStarDetailActivity,
    private val sellData: Pair<String, TechStarBuySellSelection>
) : Observer<UiState<*>?> {
    override fun onChanged(state: UiState<*>?) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success<*> -> {
                activity.hideLoader()
                activity.handleBuyConfirmResponse(
                    sellData.first,
                    activity.transactionStatus,
                    sellData.second.amount,
                    state.data as TechStarConfirmBuyResponse
                )
                // Both Success and Failure remove every activity-owned observer of
                // placeOrderResultLiveData, so one outcome is handled per registration; Idle
                // leaves the observer attached.
                activity.viewModel.placeOrderResultLiveData.removeObservers(activity)
            }
            is UiState.Failure -> {
                activity.showErrorDialog(state.message, "Error", "Ok")
                activity.hideLoader()
                activity.viewModel.placeOrderResultLiveData.removeObservers(activity)
            }
        }
    }
}
