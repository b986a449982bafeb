/*
 * Holds an order's mandate and payment flags, next step, status, summaries and totals, all
 * non-null.
 */
package feature.payment.model.transactions

data class Transactions(
    val addMandateRequired: Boolean,
    val hasLumpsum: Boolean,
    val hasSip: Boolean,
    val belvoNorRequired: Boolean,
    val nextStep: Int,
    val orderSummary: List<OrderSummary>,
    val paymentRequired: Boolean,
    val showFailedSummary: Boolean,
    val status: Int,
    val switchSummary: List<Any>,
    val totalLumpsum: Double,
    val totalSip: Any
)
