/*
 * Gson model of a live price formula: formula string, its variables, a prefix, a fallback and a
 * decimal count, all nullable.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class LivePriceFormula(
	@SerializedName("variables")
	val variables: List<VariablesItem?>? = null,
	@SerializedName("prefix")
	val prefix: String? = null,
	@SerializedName("formula")
	val formula: String? = null,
	@SerializedName("fallback")
	val fallback: String? = null,
	@SerializedName("decimal_count")
	val decimalCount: Int? = null
)
