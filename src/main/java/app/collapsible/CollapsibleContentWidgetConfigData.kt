/*
 * Gson model for a collapsible widget's look: corner radii, background color, two titles, trailing
 * icons and an expand image, each optional and defaulting to null when absent from the JSON.
 */
package app.collapsible

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * isExpanded is the only var, so the expanded state can be changed on the parsed object, while
 * every other field stays fixed.
 */
data class CollapsibleContentWidgetConfigData(
    @SerializedName("corner_radius")
    val cornerRadius: CornerRadius? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("trailing_content")
    val trailingContent: TrailingContentData? = null,
    @SerializedName("expand_image")
    val expandImage: ImageUrl? = null,
)
