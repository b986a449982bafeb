/*
 * Gson-parsed validation result holding an optional error text, a numeric value and a multiplier,
 * each null when absent.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.google.gson.annotations.SerializedName

data class ValidationData(
    @SerializedName("error") val error: TextCommon? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("multiplier") val multiplier: Double? = null
)
