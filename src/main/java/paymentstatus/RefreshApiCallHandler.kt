/*
 * Requests a payment status refresh for a request id and type at the given URL, then passes the
 * result to PaymentStatusResponseHandler, so it is mapped the same way as other status loads.
 */
package paymentstatus

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.payment.continuations.PaymentRefreshCtaRequestContinuation

class RefreshApiCallHandler(private val viewModel: PaymentStatusViewModel, private val requestId: String, private val requestType: String, private val requestUrl: String){
    suspend fun handle() {
        val apiCallResponse = RemoteSource.safeApiCall(
            call = PaymentRefreshCtaRequestContinuation(
            requestUrl,
            viewModel.paymentRepository,
            requestId, requestType
        ))
        // The handling runs in a new coroutine, so handle returns without waiting for it to
        // finish.
        viewModel.viewModelScope.launch {
            PaymentStatusResponseHandler(apiCallResponse, viewModel).handle()
        }
    }
}
