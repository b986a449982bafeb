/*
 * Pairs a success flag with a DataX payload in one object.
 */
package feature.payment.model.transactions

data class SIPOrderDetails(
    val data: DataX,
    val success: Boolean
)
