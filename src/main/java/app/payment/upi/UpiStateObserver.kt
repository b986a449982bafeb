/*
 * Renders the UPI initiation state for SelectUpiFragment as a callback. Idle shows progress.
 * Success hides it and opens UpiConfirmationSheet with the fragment's payment bundle under
 * "Payment Bundle". Failure hides it and shows the error message.
 */
package app.payment.upi

import android.os.Bundle
import app.resource.UiState
import feature.payment.model.UpiPaymentRequestResponse

internal class UpiStateObserver(private val fragment: SelectUpiFragment) :
    (UiState<UpiPaymentRequestResponse>?) -> Unit {

    override fun invoke(state: UiState<UpiPaymentRequestResponse>?) {
        // A null state matches no branch, so nothing happens.
        when (state) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Success ->
                with(fragment) {
                    hideProgress()
                    UpiConfirmationSheet().apply {
                        arguments = Bundle().apply {
                            putParcelable("Payment Bundle", fragment.paymentBundle)
                        }
                    }.show(childFragmentManager, "UpiConfirmationBottomSheet")
                }
            is UiState.Failure ->
                with(fragment) {
                    hideProgress()
                    showError(state.message)
                }
        }
    }
}
