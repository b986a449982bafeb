/*
 * Holds a footer block parsed by Gson: a background colour string, a styled text item and an icon,
 * each optional.
 */
package app.creditcard

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("icon") val icon: ImageUrl? = null
)
