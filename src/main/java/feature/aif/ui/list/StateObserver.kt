/*
 * Applies each OtherAssetUiState to the activity: loading states drive the progress indicator and
 * swipe-refresh spinner, errors open a simple alert, and UpdatePortfolio hands the
 * intent_broadcast_added_fund name with the activity's LocalBroadcastHelper to c_2.g.
 */
package feature.aif.ui.list

import androidx.activity.result.c_2
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import broadcast.LocalBroadcastHelper

class StateObserver(private val activity: OtherAssetAnalysisActivity) :
        (OtherAssetUiState) -> Unit {

    override fun invoke(state: OtherAssetUiState) {
        when (state) {
            OtherAssetUiState.Hide -> {
                activity.hideLoading()
                // Hide clears both indicators, since loading may have started from either Progress
                // or SwipeLoading.
                activity.binding.swipeRefresh.isRefreshing = false
            }

            OtherAssetUiState.SwipeLoading -> {
                activity.binding.swipeRefresh.isRefreshing = true
            }

            OtherAssetUiState.Progress -> activity.showProgress()

            is OtherAssetUiState.Error -> FeatureBaseActivity.showSimpleErrorAlert(
                    activity,
                    state.errorMsg
            )

            is OtherAssetUiState.UpdatePortfolio -> c_2.g(
                    "intent_broadcast_added_fund",
                    LocalBroadcastHelper.getInstance(activity)
            )
        }
    }
}
