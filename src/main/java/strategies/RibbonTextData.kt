/*
 * Holds a ribbon's title, image, corner radius and colors, parsed by Gson.
 */
package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Title, image1 and cornerRadius are var, so they can be replaced after parsing.
 */
data class RibbonTextData(
    @SerializedName("title")
    var title: IndTextData? = null,
    @SerializedName("image1")
    var image1: ImageUrl? = null,
    @SerializedName("corner_radius")
    var cornerRadius: Number? = null,
    @SerializedName("strokeColor")
    val strokeColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
