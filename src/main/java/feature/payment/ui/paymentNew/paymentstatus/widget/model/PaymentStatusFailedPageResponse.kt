/*
 * Top-level response for the failed-payment status page; its data may be null.
 */
package feature.payment.ui.paymentNew.paymentstatus.widget.model

data class PaymentStatusFailedPageResponse(
    val data: PaymentStatusFailedData?
)
