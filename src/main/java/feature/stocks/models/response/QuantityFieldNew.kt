/*
 * Holds the settings of a quantity input field read from a JSON response by Gson: character and
 * decimal limits, icon and change actions, title, text values and named validation rules.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so absent JSON keys stay null; only
 * allowDecimals has a Kotlin name that differs from its JSON key.
 */
data class QuantityFieldNew(
    @SerializedName("maxChar")
    val maxChar: Int? = null,
    @SerializedName("allow_decimals")
    val allowDecimals: Boolean? = null,
    @SerializedName("precision")
    val precision: Int? = null,
    @SerializedName("rightIconCta")
    val rightIconCta: Cta? = null,
    @SerializedName("leftIconCta")
    val leftIconCta: Cta? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title1Formula")
    val title1Formula: String? = null,
    @SerializedName("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @SerializedName("placeholder")
    val placeholder: TextCommon? = null,
    @SerializedName("onChangeCta")
    val onChangeCta: Cta? = null,
    @SerializedName("validations")
    val validations: HashMap<String,QuantityValidationsNew>? = null
)
