/*
 * Holds the suggested, minimum and maximum mandate amounts, each null when not provided.
 */
package feature.payment.model.mandate

data class MandateAmountData(
    val suggestedMandateAmount : Double? = null,
    val minMandateAmount : Double? = null,
    val maxMandateAmount : Double? = null
)
