/*
 * Reacts to the create-order UiState. On success with a basket id it opens PaymentActivity and
 * finishes the current activity. On failure it shows an error dialog, and Idle does nothing.
 */
package stp.ui

import app.resource.UiState
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import feature.payment.ui.PaymentActivity

class OrderResultHandler(val fragment: StpOrderReviewFragment) :
    (UiState<*>) -> Unit {
    override fun invoke(it: UiState<*>) {
        if (it is UiState.Success) {
            // Throws ClassCastException if a success carries anything other than a
            // LumpsumSipCreateOrderResponse.
            val result = (it.data as LumpsumSipCreateOrderResponse).data
            if (result?.basketId != null && fragment.activity!=null) {
                // The intent uses the view model's basketId; the response's basketId only decides
                // whether to navigate.
                fragment.startActivity(
                    PaymentActivity.IntentFactory.buildIntent(
                        fragment.requireContext(), fragment.viewModel.basketId, "PARENT_FUND", true
                    )
                )
                fragment.activity?.finish()
            }
        } else if (it is UiState.Idle) {

        } else if (it is UiState.Failure) {
            (fragment.activity as FeatureBaseActivity).showErrorDialog(it.message, "Error", "Ok")
        }
    }
}
