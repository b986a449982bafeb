package solrotor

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
            repository.cancelPayment(PaymentCancelRequest(basketId, "Cancelled by the user"))
            result.setValue(Unit)
        }
    }
}
