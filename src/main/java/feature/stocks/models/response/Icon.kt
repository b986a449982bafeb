/*
 * Wraps one Gson-parsed png string, null when the key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("png")
    val png: String? = null
)
