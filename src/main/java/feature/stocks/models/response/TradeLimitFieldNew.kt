/*
 * Describes one trade-entry input field parsed by Gson: its texts and Cta actions, input limits
 * (maxChar, allow_decimals, precision), named validations, and an optional toggle, checkbox,
 * bottom info and nested sub-field. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves it null.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TradeLimitFieldNew(
    @SerializedName("fieldIcEndCta")val fieldIcEndCta: Cta? = null,
    @SerializedName("maxChar")val maxChar: Int? = null,
    @SerializedName("rank")val rank: Int? = null,
    @SerializedName("allow_decimals")val allowDecimals: Boolean? = null,
    @SerializedName("precision")val precision: Int? = null,
    @SerializedName("type")val type: String? = null,
    @SerializedName("rightIconCta")val rightIconCta: Cta? = null,
    @SerializedName("titleInfoCta")val titleInfoCta: Cta? = null,
    @SerializedName("titleCta")val titleCta: Cta? = null,
    @SerializedName("title1Formula")val title1Formula : String? = null,
    @SerializedName("leftIconCta")val leftIconCta: Cta? = null,
    @SerializedName("title1")val title1: IndTextData? = null,
    @SerializedName("title")val title: IndTextData? = null,
    @SerializedName("subtitle")val subtitle: IndTextData? = null,
    @SerializedName("prefilledValue")val prefilledValue: TextCommon? = null,
    @SerializedName("placeholder")val placeholder: TextCommon? = null,
    @SerializedName("validations")val validations: Map<String, QuantityValidationsNew>? = null,
    @SerializedName("valueToggle")val valueToggle: TradeValueToggleData? = null,
    @SerializedName("onChangeCta")val onChangeCta: Cta? = null,
    @SerializedName("bottomInfo")val bottomInfo: TradeFieldsBottomInfo? = null,
    @SerializedName("subField")val subField: TradeLimitFieldNew? = null,
    @SerializedName("checkbox")val fieldCheckBoxData: TradeFieldCheckBoxData? = null,
    @SerializedName("subFieldCta")val subFieldCta: Cta? = null
)
