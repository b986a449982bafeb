package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Formulas are held as plain strings and nothing here evaluates them; every field defaults to
 * null.
 */
data class PnlData(

	@b_2("bgColor")
	val bgColor: String? = null,

	@b_2("priceFormula")
	val priceFormula: String? = null,

	@b_2("isGainFormula")
	val isGainFormula: String? = null,

	@b_2("percentageFormula")
	val percentageFormula: String? = null,

	@b_2("gainFormat")
	val gainFormat: IndTextData? = null,

	@b_2("lossFormat")
	val lossFormat: IndTextData? = null
)
