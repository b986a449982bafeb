/*
 * Loads payment status for the view model's current statusType and extraParams. It then processes
 * the result in viewModelScope through PaymentStatusResponseHandler.
 */
package paymentstatus

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.request.PaymentStatusRequestBody
import app.payment.continuations.PaymentStatusCoroutine
import kotlinx.coroutines.launch

suspend fun PaymentStatusViewModel.getPaymentStatusData(requestBody: PaymentStatusRequestBody) {
    // Without a statusType no request is made at all.
    val statusType = statusType ?: return
    val response = RemoteSource.safeApiCall {
        paymentRepository.PaymentStatusCoroutine(statusType, extraParams, requestBody)
    }
    viewModelScope.launch {
        PaymentStatusResponseHandler(response, this@getPaymentStatusData).handle()
    }
}
