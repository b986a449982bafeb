package feature.stocks.models.response

import rg.b_2

/**
 * variables may be null and may also hold null items, so both levels need checks.
 */
data class PercentChangeFormula(
	@b_2("variables") val variables: List<VariablesItem?>? = null,
	@b_2("formula") val formula: String? = null,
	@b_2("change_attributes") val changeAttributes: ChangeAttributes? = null,
	@b_2("suffix") val suffix: String? = null,
	@b_2("fallback") val fallback: String? = null,
	@b_2("decimal_count") val decimalCount: Int? = null
)
