/*
 * Pairs a list of string values with an error text, both optional and read from JSON.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class FormatValidation(
    @SerializedName("value")
    val value: List<String>? = null,
    @SerializedName("error")
    val error: IndTextData? = null
)
