/*
 * Carries display text for a payment info card; only value1 is non-nullable.
 */
package feature.payment.ui.paymentNew.model

data class PaymentInfoCardViewItem(
    val logo: String?,
    val productName: String?,
    val subInfo: String?,
    val label1: String?,
    val value1: String
)
