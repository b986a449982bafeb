/*
 * Holds one bank row for display: its identity, account number, verification and support flags,
 * available payment methods, and mutable selection state.
 */
package feature.payment.ui.paymentNew.model

data class PaymentBankViewItem(
    val icon: String,
    val bankName: String,
    val isVerified: Boolean,
    var isSelected: Boolean = false,
    val availablePayments: List<PaymentMethodViewItem>,
    val coreUserBankId: Long,
    val bankAccountNumber: String,
    val isTpv: Boolean,
    val isSupported: Boolean
)
