/*
 * Holds a Gson-parsed numeric value, slug and message; keys missing from the JSON stay null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class FieldIcProperties(
    @SerializedName("value")
    val value: Number? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("msg")
    val msg: IndTextData? = null
)
