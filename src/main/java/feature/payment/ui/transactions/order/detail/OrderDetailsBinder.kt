package feature.payment.ui.transactions.order.detail

import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.resource.UiState
import com.raltanex.common.model.TransactionDetailResponse
import `in`.raltanex.R
import order.detail.OrderDetailsFragment

/**
 * Renders the transaction details state: Idle shows the loader, Success puts an
 * OrderDetailsFragment for the details into the order container, Failure shows the error.
 */
class OrderDetailsBinder {
    fun bind(activity: OrderDetailsActivity, state: UiState<TransactionDetailResponse>) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success -> {
                activity.hideLoader()
                val fragment = OrderDetailsFragment().apply {
                    arguments = Bundle().apply { putParcelable("transaction data", state.data) }
                }
                FragmentNavigator.replaceFragment(activity, fragment, R.id.orderContainer)
            }
            is UiState.Failure -> {
                activity.hideLoader()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }
}
