package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field may be null. value and multiplier can each be missing independently of the other.
 */
data class TradeValidationDataNew(
	@b_2("indTextFormula") val indTextFormula: Formula? = null,
	@b_2("error") val error: IndTextData? = null,
	@b_2("value") val value: Double? = null,
	@b_2("multiplier") val multiplier: Double? = null,
	@b_2("format") val format: IndTextData? = null,
	@b_2("formula") val formula: String? = null
)
