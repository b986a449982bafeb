/*
 * Wraps UpiPaymentData in a data field that defaults to null.
 */
package feature.payment.model

data class UpiPaymentRequestResponse(
    val data: UpiPaymentData? = null
)
