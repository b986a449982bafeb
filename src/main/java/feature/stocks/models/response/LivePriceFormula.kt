package feature.stocks.models.response

import rg.b_2

/**
 * Both the variables list and its individual items may be null.
 */
data class LivePriceFormula(
	@b_2("variables")
	val variables: List<VariablesItem?>? = null,
	@b_2("prefix")
	val prefix: String? = null,
	@b_2("formula")
	val formula: String? = null,
	@b_2("fallback")
	val fallback: String? = null,
	@b_2("decimal_count")
	val decimalCount: Int? = null
)
