/*
 * Reacts to the cancel-order result for one orderId: Idle shows the loader, Failure only hides it,
 * and Success reports the response as a CANCEL and then starts getCancelOrder for the same
 * orderId.
 */
package app.rewards.techstars

import androidx.lifecycle.Observer
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import kotlinx.coroutines.launch
import app.resource.UiState
import utils.DateUtils

class CancelOrderObserver(private val activity: TechStarDetailActivity, private val orderId: String) : Observer<UiState<*>?> {
    override fun onChanged(state: UiState<*>?) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success<*> -> {
                activity.hideLoader()
                activity.handleBuyConfirmResponse("CANCEL", "", 0f, state.data as TechStarConfirmBuyResponse)
                activity.viewModel.apply {
                    DateUtils.scopeOf(this).launch { getCancelOrder(orderId) }
                    // Removing every activity-owned observer of this LiveData makes the success
                    // handling run once; after Idle or Failure it keeps observing, and a null
                    // state matches no branch.
                    cancelOrderResultLiveData.removeObservers(activity)
                }
            }
            is UiState.Failure -> activity.hideLoader()
        }

    }
}
