/*
 * Holds one basket's order as shown in the transaction list. It carries lump-sum and SIP totals,
 * flags for the steps still needed, such as mandate or payment, and its order lines, where txns
 * and pmsTxns may be null.
 */
package feature.payment.ui.transactions

import feature.payment.model.OrderCreatedResponse
import feature.payment.model.transactions.OrderSummary
import feature.payment.model.transactions.SwitchTxns

data class Transaction(
    val addMandateRequired: Boolean,
    val basketId: Int,
    val created: String,
    val hasLumpsum: Boolean,
    val hasSip: Boolean,
    val belvoNorRequired: Boolean,
    val name: String,
    val nextStep: Int,
    val paymentRequired: Boolean,
    val showFailedSummary: Boolean,
    val switchTxns: SwitchTxns,
    val switchType: String?,
    val totalLumpsum: Double,
    val totalSip: Double,
    val txns: List<OrderSummary>?,
    val pmsTxns: List<OrderCreatedResponse.Data.PmsOrderData>?
)
