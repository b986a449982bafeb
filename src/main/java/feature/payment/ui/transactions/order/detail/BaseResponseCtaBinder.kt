package feature.payment.ui.transactions.order.detail

import app.actions.FeatureBaseActivity
import app.common.format.showToastOnUi
import app.resource.UiState
import com.raltanex.common.model.BaseResponse

/**
 * Renders the answer to a transaction CTA call: Idle shows the loader; Success shows the server's
 * message, reloads the details and marks the list for a refresh on leaving; Failure shows the
 * error.
 */
class BaseResponseCtaBinder {
    fun bind(activity: OrderDetailsActivity, state: UiState<BaseResponse>) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success -> {
                activity.hideLoader()
                (state.data.toastMsg ?: state.data.message)?.takeIf { it.isNotBlank() }?.let {
                    activity.showToastOnUi(it, 0)
                }
                activity.shouldBroadcastRefresh = true
                activity.refreshDetails()
            }
            is UiState.Failure -> {
                activity.hideLoader()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }
}
