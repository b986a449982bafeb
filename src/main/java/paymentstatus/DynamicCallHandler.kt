/*
 * Sends a cancel-order request through the dynamic API continuation built from the call-to-action,
 * then turns the outcome into one PaymentStatusState on the view model's live data. A success only
 * counts when the returned GeneralResponse names a non-blank android broadcast.
 */
package paymentstatus

import app.actions.GeneralResponse
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentStatusState
import app.payment.continuations.MakeDynamicApiCallContinuation
import app.ui.isNotNullOrBlank

class DynamicCallHandler( private val viewModel: PaymentStatusViewModel, private val cta: Cta) {
    suspend fun handle() {
        val apiCallResponse = RemoteSource.safeApiCall(
            call = MakeDynamicApiCallContinuation(cta,
            viewModel.paymentRepository,
            "cancel-order", hashMapOf<String, Any>())
        )
        when (apiCallResponse) {
            is Result.Success -> {
                // If the data is not a GeneralResponse, the safe cast gives null and no state is
                // posted at all.
                val response = apiCallResponse.data as? GeneralResponse
                if (response != null) {
                    if ((response.data?.broadcast?.name?.android).isNotNullOrBlank()) {
                        viewModel.refreshPaymentStatus()
                        // The status refresh is started before the message state is set; a missing
                        // message is shown as empty text.
                        viewModel.stateLiveData.setValue(PaymentStatusState(showMessage = (apiCallResponse.data as GeneralResponse).data?.message.orEmpty()))
                    } else {
                        viewModel.stateLiveData.setValue(PaymentStatusState(errorMessage = "Something went wrong. Please try again later."))
                    }
                }
            }

            is Result.Error -> viewModel.stateLiveData.setValue(PaymentStatusState(errorMessage = apiCallResponse.error.message))

            is Result.SuccessWithNoContent -> viewModel.stateLiveData.setValue(PaymentStatusState(errorMessage = "Invalid parameters, please try again"))
        }

    }
}
