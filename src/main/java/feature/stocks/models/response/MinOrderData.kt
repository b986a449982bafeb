package feature.stocks.models.response

import rg.b_2

/**
 * minOrderValue is nullable, so null means absent, distinct from zero.
 */
data class MinOrderData(
	@b_2("text")
	val text: String? = null,
	@b_2("minOrderValue")
	val minOrderValue: Double? = null
)
