/*
 * Mirrors StopLossData field for field, with the same eleven JSON keys, types and null defaults,
 * so one stop-loss payload maps onto either class.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import serialization.JsonKey

/**
 * Default and applied variants come in pairs of placeholder text, image CTA and CTA; selected and
 * unselected styles carry text styling; appliedValue is a Number of any numeric form.
 */
data class StopLossDataNew(
    @field:JsonKey("appliedValue")
    val appliedValue: Number? = null,

    @field:JsonKey("stopLossDefaultPlaceHolder")
    val stopLossDefaultPlaceHolder: String? = null,

    @field:JsonKey("stopLossAppliedPlaceHolder")
    val stopLossAppliedPlaceHolder: String? = null,

    @field:JsonKey("defaultImgCta")
    val defaultImgCta: Cta? = null,

    @field:JsonKey("appliedImgCta")
    val appliedImgCta: Cta? = null,

    @field:JsonKey("stopLossAppliedReplaceKey")
    val stopLossAppliedReplaceKey: String? = null,

    @field:JsonKey("field_type")
    val field_type: String? = null,

    @field:JsonKey("selectedStyle")
    val selectedStyle: IndTextData? = null,

    @field:JsonKey("unselectedStyle")
    val unselectedStyle: IndTextData? = null,

    @field:JsonKey("appliedCta")
    val appliedCta: Cta? = null,

    @field:JsonKey("defaultCta")
    val defaultCta: Cta? = null
)
