package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any part may be absent. subField has this same type, so fields can nest to any depth; code
 * walking the chain must stop at the first null subField.
 */
data class TradeLimitFieldNew(
    @b_2("fieldIcEndCta")val fieldIcEndCta: Cta? = null,
    @b_2("maxChar")val maxChar: Int? = null,
    @b_2("rank")val rank: Int? = null,
    @b_2("allow_decimals")val allowDecimals: Boolean? = null,
    @b_2("precision")val precision: Int? = null,
    @b_2("type")val type: String? = null,
    @b_2("rightIconCta")val rightIconCta: Cta? = null,
    @b_2("titleInfoCta")val titleInfoCta: Cta? = null,
    @b_2("titleCta")val titleCta: Cta? = null,
    @b_2("title1Formula")val title1Formula : String? = null,
    @b_2("leftIconCta")val leftIconCta: Cta? = null,
    @b_2("title1")val title1: IndTextData? = null,
    @b_2("title")val title: IndTextData? = null,
    @b_2("subtitle")val subtitle: IndTextData? = null,
    @b_2("prefilledValue")val prefilledValue: TextCommon? = null,
    @b_2("placeholder")val placeholder: TextCommon? = null,
    @b_2("validations")val validations: Map<String, QuantityValidationsNew>? = null,
    @b_2("valueToggle")val valueToggle: TradeValueToggleData? = null,
    @b_2("onChangeCta")val onChangeCta: Cta? = null,
    @b_2("bottomInfo")val bottomInfo: TradeFieldsBottomInfo? = null,
    @b_2("subField")val subField: TradeLimitFieldNew? = null,
    @b_2("checkbox")val fieldCheckBoxData: TradeFieldCheckBoxData? = null,
    @b_2("subFieldCta")val subFieldCta: Cta? = null
)
