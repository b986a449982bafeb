/*
 * Repeatedly fetches the current status of one payment and publishes each successful answer to the
 * view model's paymentStatusLiveData, stopping once the view model reports the payment window as
 * expired.
 */
package app.payment.upi

import app.payment.continuations.fetchCurrentPaymentStatus
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.delay

internal class PaymentStatusPollingCoroutine(
    private val viewModel: UpiViewModel,
    private val paymentId: Int
) {

    // Polls the payment status every five seconds until the payment window expires
    suspend fun run() {
        if (viewModel.isExpired) return
        delay(5_000)
        do {
            val result = RemoteSource.safeApiCall { viewModel.repository2.value.fetchCurrentPaymentStatus(paymentId) }
            // Failed calls are ignored, and polling carries on with the next cycle.
            if (result is Result.Success) {
                viewModel.paymentStatusLiveData.value = result.data.data.paymentStatus
            }
            // Expiry is checked only between cycles, so if the timer finishes during a delay, one
            // more fetch still runs before the loop returns.
            if (viewModel.isExpired) return
            delay(5_000)
        } while (true)
    }
}
