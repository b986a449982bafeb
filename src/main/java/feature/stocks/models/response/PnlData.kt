/*
 * Gson reads this block from JSON: a background colour, three formula strings kept as unparsed
 * text, and separate text formats for gain and for loss.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PnlData(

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
