/*
 * Pairs a status flag with mandate amount limits; both default to null when not supplied.
 */
package feature.payment.model.mandate

data class MandateAmountResponse(
    val status: Boolean? = null,
    val data: MandateAmountData? = null
)
