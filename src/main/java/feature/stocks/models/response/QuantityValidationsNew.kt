package feature.stocks.models.response

import rg.b_2

/**
 * Adds a formula entry beside min, mod and max. Each entry may be null independently.
 */
data class QuantityValidationsNew(
    @b_2("options_filter_key")
    val optionFilterKey: String? = null,
    @b_2("min")
    val min: ValidationDataNew? = null,
    @b_2("mod")
    val mod: ValidationDataNew? = null,
    @b_2("formula")
    val formula: ValidationDataNew? = null,
    @b_2("max")
    val max: ValidationDataNew? = null
)
