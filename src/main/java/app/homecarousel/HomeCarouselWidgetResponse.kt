/*
 * Top-level wrapper around the carousel's data object, read by isValidConfig.
 */
package app.homecarousel

import com.google.gson.annotations.SerializedName

data class HomeCarouselWidgetResponse(
    @SerializedName("data")
    val data: HomeCarouselWidgetData? = null
) {
    @JvmName("getDataValue")
    fun getData(): HomeCarouselWidgetData? = data
}
