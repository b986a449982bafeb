/*
 * Waits for the server's retry-after interval and then asks the payment status fragment's view
 * model for the payment URL again.
 */
package fixeddeposit.banklist

import app.resource.UiState
import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import fixeddeposit.ui.payment.PaymentStatusFragment
import kotlinx.coroutines.delay

suspend fun retryPaymentStatus(
    state: UiState<FdDigitalShriRamGenerateResponse>,
    fragment: PaymentStatusFragment,
) {
    // The state must be a Success; any other state makes this cast throw.
    val link = (state as UiState.Success<FdDigitalShriRamGenerateResponse>).data.retryAfter
    // retryAfter is read as seconds and defaults to 1 when null; for example, 3 gives 3000 ms.
    val retry = (((link?.toLong()) ?: 1L) * 1000L)
    delay(retry)
    // After the retry-after delay, request the payment status again
    fragment.viewModel.generateShriRamPaymentUrl(fragment.leadId ?: -1)
}
