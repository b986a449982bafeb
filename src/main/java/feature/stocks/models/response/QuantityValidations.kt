/*
 * Gson model of quantity validation rules: nullable min, mod and max entries and an
 * options_filter_key string, each null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class QuantityValidations(
    @SerializedName("options_filter_key")
    val optionFilterKey: String? = null,
    @SerializedName("min")
    val min: ValidationData? = null,
    @SerializedName("mod")
    val mod: ValidationData? = null,
    @SerializedName("max")
    val max: ValidationData? = null
)
