/*
 * Carries a tag's title and its background and text colors, all as nullable strings read from
 * JSON.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("textColor") val textColor: String? = null
)
