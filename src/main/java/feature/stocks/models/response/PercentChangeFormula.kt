/*
 * Gson model holding a formula string with its variable list, change attributes, suffix, fallback
 * text and decimal count.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * The variable list and each item in it may be null, and decimalCount is an optional integer.
 */
data class PercentChangeFormula(
	@SerializedName("variables") val variables: List<VariablesItem?>? = null,
	@SerializedName("formula") val formula: String? = null,
	@SerializedName("change_attributes") val changeAttributes: ChangeAttributes? = null,
	@SerializedName("suffix") val suffix: String? = null,
	@SerializedName("fallback") val fallback: String? = null,
	@SerializedName("decimal_count") val decimalCount: Int? = null
)
