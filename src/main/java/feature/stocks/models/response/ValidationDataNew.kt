/*
 * Gson-parsed validation result like ValidationData, but with IndTextData for the error and an
 * added display format and formula string, all nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ValidationDataNew(
    @SerializedName("error") val error: IndTextData? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("multiplier") val multiplier: Double? = null,
    @SerializedName("format") val format: IndTextData? = null,
    @SerializedName("formula") val formula: String? = null
)
