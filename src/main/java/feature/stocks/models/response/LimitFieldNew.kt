/*
 * Describes one input field's limits as Gson reads them: a character cap, whether decimals are
 * allowed and their precision, display texts, prefilled and placeholder values, validations and an
 * onChangeCta action. Every property defaults to null, so any key missing from the JSON leaves its
 * property null.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class LimitFieldNew(
    @SerializedName("maxChar")
    val maxChar: Int? = null,
    @SerializedName("allow_decimals")
    val allowDecimals: Boolean? = null,
    @SerializedName("precision")
    val precision: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title1")
    val title1: TextCommon? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("prefilledValue")
    val prefilledValue: TextCommon? = null,
    @SerializedName("placeholder")
    val placeholder: TextCommon? = null,
    @SerializedName("validations")
    val validations: QuantityValidationsNew? = null,
    @SerializedName("onChangeCta")
    val onChangeCta: Cta? = null
)
