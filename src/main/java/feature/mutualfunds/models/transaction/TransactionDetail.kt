/*
 * Groups a transaction's outcome flags, next-step and status codes, order and switch summaries,
 * and lumpsum and SIP totals; totalSip is typed Any, so callers must check its runtime type.
 */
package feature.mutualfunds.models.transaction

import feature.payment.model.transactions.OrderSummary
import feature.payment.model.transactions.SwitchSummary

data class TransactionDetail(
    val addMandateRequired: Boolean,
    val hasLumpsum: Boolean,
    val hasSip: Boolean,
    val belvoNorRequired: Boolean,
    val nextStep: Int,
    val orderSummary: List<OrderSummary>,
    val paymentRequired: Boolean,
    val showFailedSummary: Boolean,
    val status: Int,
    val switchSummary: List<SwitchSummary>,
    val totalLumpsum: Double,
    val totalSip: Any
)
