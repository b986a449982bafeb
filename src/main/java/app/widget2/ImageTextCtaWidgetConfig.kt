package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * JSON key "imgUrl" fills imgUrl; both fields default to null.
 */
data class ImageTextCtaWidgetConfig(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("imgUrl") val imgUrl: ImageUrl? = null,
)
