/*
 * Stores each payment status in the sheet's timerSeconds, which PaymentResultHandler reads on
 * failure; for the matching statuses it then requests basket details by the bundle's basket id,
 * skipping that without a bundle.
 */
package app.payment.upi

class PaymentStatusHandler2(private val fragment: UpiConfirmationSheet) : (Int?) -> Unit {

    override fun invoke(status: Int?) {
        fragment.timerSeconds = status
        // Only statuses 1 and 3 stop the expiry timer and refresh the transaction
        if (status != 1 && fragment.timerSeconds != 3) {
            return
        }
        val viewModel = fragment.viewModel
        viewModel.isExpired = true
        viewModel.expiryTimer.cancel()
        val bundle = fragment.paymentBundle
        if (bundle != null) {
            val basketId = bundle.basketId
            fragment.viewModel.fetchBasketDetails(basketId)
        }
    }
}
