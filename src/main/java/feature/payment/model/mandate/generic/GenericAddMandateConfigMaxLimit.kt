package feature.payment.model.mandate.generic

import rg.b_2

/**
 * Each limit is stored twice, as a number and as a display string. These are separate fields, so
 * they can disagree or be null.
 */
data class GenericAddMandateConfigMaxLimit(
    @b_2("text")
    val text: String? = null,
    @b_2("max_limit_str")
    val maxLimitStr: String? = null,
    @b_2("min_limit_str")
    val minLimitStr: String? = null,
    @b_2("min_limit")
    val minLimit: Double? = null,
    @b_2("max_limit")
    val maxLimit: Double? = null,
    @b_2("step_size")
    val stepSize: Double? = null
)
