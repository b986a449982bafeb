/*
 * Handles payment-instruction clicks by posting a PaymentInstructions state for the first order
 * summary's payment mode; the clicked string is not used.
 */
package order.detail

import feature.payment.ui.transactions.order.detail.MfTransactionDetailViewModel
import feature.payment.ui.transactions.order.detail.SheetState
import app.resource.UiState

class PaymentInstructionsClickAdapter(private val receiver: MfTransactionDetailViewModel): Function1<String, Unit> {
    override fun invoke(p0: String) {
        val transactions = receiver.transactions ?: return
        // A null paymentModeId becomes 0, which the state observer maps to no sheet.
        receiver.resultLiveData.setValue(
            UiState.Success(SheetState.PaymentInstructions(transactions.orderSummary[0].paymentModeId ?: 0))
        )
    }
}
