/*
 * Pairs a Long value with an error entry read from JSON, and both may be null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class SizeValidation(
    @SerializedName("value") val value: Long? = null,
    @SerializedName("error") val error: IndTextData? = null
)
