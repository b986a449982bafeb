/*
 * Polls a basket's transaction status: run() makes one status call and sorts the Result, either
 * launching a fresh instance on the view model's scope while polling is still required or posting
 * a navlink to transactionStatus. Each relaunch replaces viewModel.pollingJob, so cancelling that
 * job stops the chain.
 */
package payment.polling.ui

import app.payment.continuations.TransactionStatusContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsTransactionStatusResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FetchTransactionStatusCoroutine(
    private val viewModel: GenericPaymentStatusPollingViewModel,
    private val basketId: String,
    private val fallbackNavLink: String?,
    private val product: String?,
    private val lob: String?
) {

    suspend fun run() {
        // Result kinds other than the three handled below post no status.
        when (val response = RemoteSource.safeApiCall {
            TransactionStatusContinuation(viewModel.repository, basketId)
        }) {
            is Result.Success -> {
                handleSuccess(response.data as PaymentsTransactionStatusResponse)
            }

            is Result.SuccessWithNoContent -> {
                handleSuccessWithNoContent()
            }

            is Result.Error -> {
                handleError(response.error.toString())
            }

            else -> {}
        }
    }

    private suspend fun handleSuccess(response: PaymentsTransactionStatusResponse) {
        // While the status is still pending, wait and start a fresh poll
        if (response.pollingRequired == true) {
            // A null pollingRequired counts as done; at 2000 ms, two pending replies then a final
            // one post the link after about 4000 ms plus call time.
            delay(viewModel.pollIntervalMillis)
            viewModel.pollingJob = viewModel.viewModelScope.launch {
                FetchTransactionStatusCoroutine(viewModel, basketId, fallbackNavLink, product, lob).run()
            }
            return
        }

        // Any null among data, statusConfig and completionNavLink falls back to fallbackNavLink.
        val completionNavLink = response.data?.statusConfig?.completionNavLink
            ?: fallbackNavLink
        viewModel.transactionStatus.value = completionNavLink
    }

    private fun handleSuccessWithNoContent() {
        // No-content and error replies both log a polling error and post fallbackNavLink; only
        // errors pass a message.
        viewModel.tracker.trackPollingError(basketId, product, lob, null)
        viewModel.transactionStatus.value = fallbackNavLink
    }

    private fun handleError(error: String) {
        viewModel.tracker.trackPollingError(basketId, product, lob, error)
        viewModel.transactionStatus.value = fallbackNavLink
    }

}
