/*
 * Describes one selectable payment method; every field is required and non-nullable.
 */
package feature.payment.ui.paymentNew.model

data class PaymentMethodViewItem(
    val label: String,
    val icon: String,
    val coreUserBankId: Long,
    val optionId: String,
    val subscriber: String
)
