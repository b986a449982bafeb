package payment.polling.ui

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import feature.payment.tracking.PaymentEventTracker
import kotlinx.coroutines.Job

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
}
