/*
 * Wraps a PaymentStatus in a data field declared non-null.
 */
package feature.payment.model

data class PaymentStatusResponse(
    val data: PaymentStatus
)
