/*
 * Gson-mapped validation data for a trade input: a numeric value and multiplier, a formula as a
 * string and as a Formula object, and error and format text.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TradeValidationDataNew(
	@SerializedName("indTextFormula") val indTextFormula: Formula? = null,
	@SerializedName("error") val error: IndTextData? = null,
	@SerializedName("value") val value: Double? = null,
	@SerializedName("multiplier") val multiplier: Double? = null,
	@SerializedName("format") val format: IndTextData? = null,
	@SerializedName("formula") val formula: String? = null
)
