package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any may be absent. appliedValue is a plain Number with no fixed
 * numeric type, so convert it before arithmetic.
 */
data class TradeStopLossDataNew(
	@b_2("appliedValue") val appliedValue: Number? = null,
	@b_2("stopLossDefaultPlaceHolder") val stopLossDefaultPlaceHolder: String? = null,
	@b_2("stopLossAppliedPlaceHolder") val stopLossAppliedPlaceHolder: String? = null,
	@b_2("defaultImgCta") val defaultImgCta: Cta? = null,
	@b_2("appliedImgCta") val appliedImgCta: Cta? = null,
	@b_2("stopLossAppliedReplaceKey") val stopLossAppliedReplaceKey: String? = null,
	@b_2("field_type") val field_type: String? = null,
	@b_2("selectedStyle") val selectedStyle: IndTextData? = null,
	@b_2("unselectedStyle") val unselectedStyle: IndTextData? = null,
	@b_2("appliedCta") val appliedCta: Cta? = null,
	@b_2("defaultCta") val defaultCta: Cta? = null,
)
