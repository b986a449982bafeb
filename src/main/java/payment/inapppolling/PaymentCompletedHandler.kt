/*
 * When a payment status arrives, cancels the payment view model's polling job and then passes the
 * status to the navigation listener.
 */
package payment.inapppolling

internal class PaymentCompletedHandler(private val fragment: InAppPollingFragment): (String?) -> Unit {
    override fun  invoke(paymentStatus: String?) {
        fragment.paymentViewModelLazy.pollingJob?.cancel()
        fragment.navigationListener?.onPaymentCompleted(paymentStatus)
    }
}
