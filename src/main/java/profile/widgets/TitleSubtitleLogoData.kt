/*
 * Holds the item list that TitleSubtitleLogoConfig validates, plus an optional card elevation.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName

data class TitleSubtitleLogoData(
    @SerializedName("list")
    val titleSubtitleLogoItemList: List<TitleSubtitleLogoItem>? = null,
    @SerializedName("cardElevation")
    val cardElevation: Int? = null
)
