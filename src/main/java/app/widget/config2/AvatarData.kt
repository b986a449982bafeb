/*
 * Describes an avatar block parsed from JSON by Gson: an image, a title, a background colour and a
 * size, each left null when its key is absent.
 */
package app.widget.config2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class AvatarData(
    @SerializedName("image") val image: ImageUrl? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
)
