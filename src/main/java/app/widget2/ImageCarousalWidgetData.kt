/*
 * Holds an image carousel's settings parsed from JSON: a duration, aspect ratio, height, width,
 * visible card percentage and the item list, all optional.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class ImageCarousalWidgetData(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("list")
    val carousalList: List<CarousalItemData>? = null,
    @SerializedName("card_percentage_visible")
    val cardPercentageVisible: Int? = null
)
