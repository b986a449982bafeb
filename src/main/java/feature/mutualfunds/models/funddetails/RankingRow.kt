/*
 * Gson-mapped styled text row shown inside a RankingTrait.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Gson reads title from "title" or "text" and textColor from "textColor" or "color"; imageUrl maps
 * from "image_url" and textBgColor from "textBackgroundColor".
 */
data class RankingRow(
    @SerializedName(value = "title", alternate = ["text"]) val title: String? = null,
    @SerializedName(value = "textColor", alternate = ["color"]) val textColor: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("textBackgroundColor") val textBgColor: String? = null
)
