package payment.polling.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import feature.payment.tracking.PaymentEventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenericPaymentStatusPollingViewModel(
    val tracker: PaymentEventTracker,
    val repository: PaymentRepository
) : ViewModel() {

    /**
     * Kept here so a recreated view can cancel a poll started earlier.
     */
    var pollingJob: Job? = null
    /**
     * 2000 ms wait before each repeat status request.
     */
    val pollIntervalMillis = 2000L
    val transactionStatus: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * Polls the status of basket [basketId] until the backend says no more polling is needed;
     * the completion navlink (or [fallbackNavLink]) is then posted to transactionStatus.
     */
    fun fetchTransactionStatus(basketId: String, fallbackNavLink: String?, product: String?, lob: String?) {
        pollingJob = viewModelScope.launch {
            FetchTransactionStatusCoroutine(this@GenericPaymentStatusPollingViewModel, basketId, fallbackNavLink, product, lob).run()
        }
    }
}
