/*
 * Carries the same fields under the same JSON keys as PnlData. Each field is nullable and defaults
 * to null, so a key missing from the JSON leaves it null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PnlDataNew(

	@SerializedName("bgColor")
	val bgColor: String? = null,

	@SerializedName("priceFormula")
	val priceFormula: String? = null,

	@SerializedName("isGainFormula")
	val isGainFormula: String? = null,

	@SerializedName("percentageFormula")
	val percentageFormula: String? = null,

	@SerializedName("gainFormat")
	val gainFormat: IndTextData? = null,

	@SerializedName("lossFormat")
	val lossFormat: IndTextData? = null
)
