/*
 * Gson model of a ribbon with an optional icon image, title text and background color string, each
 * null by default.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class Ribbon(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
