/*
 * Maps one label and value pair of text read from JSON.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class CardField(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null
)
