package feature.stocks.models.response

import rg.b_2

/**
 * Same keys as QuantityValidationsNew but without formula, and holds ValidationData instead.
 */
data class QuantityValidations(
    @b_2("options_filter_key")
    val optionFilterKey: String? = null,
    @b_2("min")
    val min: ValidationData? = null,
    @b_2("mod")
    val mod: ValidationData? = null,
    @b_2("max")
    val max: ValidationData? = null
)
