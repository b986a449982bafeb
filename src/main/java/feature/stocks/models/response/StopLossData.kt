/*
 * Holds a response's stop-loss block. Each property reads the JSON key named in its annotation,
 * with default and applied variants of placeholder text, image CTA and CTA, plus selected and
 * unselected styles.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import serialization.JsonKey

/**
 * All properties default to null, so absent keys stay null; appliedValue is a Number, allowing
 * integer or decimal values.
 */
data class StopLossData(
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
