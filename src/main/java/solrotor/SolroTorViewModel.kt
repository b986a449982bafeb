/*
 * Sends a payment cancellation request for a basket in viewModelScope and then emits result, which
 * the fragment observes to hide its progress bar and navigate.
 */
package solrotor

import com.raltanex.core.rest.data.api.RemoteSource
import app.payment.continuations.CancelPaymentTransactionContinuation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.payment.model.genericPayment.request.PaymentCancelRequest
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository

class SolroTorViewModel(val repository: PaymentRepository) : ViewModel() {
    val result = SingleLiveEvent<Unit>()

    fun cancelPaymentTransaction(basketId: String) {
        viewModelScope.launch {
            // The return value is not read, so result is emitted once this call returns.
            RemoteSource.safeApiCall(call = CancelPaymentTransactionContinuation(repository, PaymentCancelRequest(basketId, "Cancelled by the user")))
            result.setValue(Unit)
        }
    }
}
