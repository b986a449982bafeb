/*
 * Gson model of quantity validation rules like QuantityValidations, but built on ValidationDataNew
 * and adding a formula entry; every property is nullable and null when its key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class QuantityValidationsNew(
    @SerializedName("options_filter_key")
    val optionFilterKey: String? = null,
    @SerializedName("min")
    val min: ValidationDataNew? = null,
    @SerializedName("mod")
    val mod: ValidationDataNew? = null,
    @SerializedName("formula")
    val formula: ValidationDataNew? = null,
    @SerializedName("max")
    val max: ValidationDataNew? = null
)
