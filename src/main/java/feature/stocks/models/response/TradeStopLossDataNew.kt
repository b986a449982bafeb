/*
 * Gson-mapped response model for a stop-loss field, holding a default and an applied variant of
 * the placeholder text, image CTA and CTA, plus selected and unselected text styles.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so any JSON key missing from the response stays
 * null and each field must be null-checked.
 */
data class TradeStopLossDataNew(
	@SerializedName("appliedValue") val appliedValue: Number? = null,
	@SerializedName("stopLossDefaultPlaceHolder") val stopLossDefaultPlaceHolder: String? = null,
	@SerializedName("stopLossAppliedPlaceHolder") val stopLossAppliedPlaceHolder: String? = null,
	@SerializedName("defaultImgCta") val defaultImgCta: Cta? = null,
	@SerializedName("appliedImgCta") val appliedImgCta: Cta? = null,
	@SerializedName("stopLossAppliedReplaceKey") val stopLossAppliedReplaceKey: String? = null,
	@SerializedName("field_type") val field_type: String? = null,
	@SerializedName("selectedStyle") val selectedStyle: IndTextData? = null,
	@SerializedName("unselectedStyle") val unselectedStyle: IndTextData? = null,
	@SerializedName("appliedCta") val appliedCta: Cta? = null,
	@SerializedName("defaultCta") val defaultCta: Cta? = null,
)
