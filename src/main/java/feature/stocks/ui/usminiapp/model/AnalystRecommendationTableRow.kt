package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the analyst recommendation table as sent by the server, whatever its "type"
 * ("header", "Consensus" or "item_data"); each type reads only its own fields. Missing keys stay
 * null.
 */
data class AnalystRecommendationTableRow(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("current") val current: String? = null,
    @SerializedName("oneMonth") val oneMonth: String? = null,
    @SerializedName("threeMonth") val threeMonth: String? = null,
    @SerializedName("currentBgColor") val currentBgColor: String? = null,
    @SerializedName("oneMonthBgColor") val oneMonthBgColor: String? = null,
    @SerializedName("threeMonthBgColor") val threeMonthBgColor: String? = null,
    @SerializedName("currentProgCount") val currentProgCount: Int? = null,
    @SerializedName("oneMonthProgCount") val oneMonthProgCount: Int? = null,
    @SerializedName("threeMonthProgCount") val threeMonthProgCount: Int? = null,
    @SerializedName("currentProgBgColor") val currentProgBgColor: String? = null,
    @SerializedName("oneMonthProgBgColor") val oneMonthProgBgColor: String? = null,
    @SerializedName("threeMonthProgBgColor") val threeMonthProgBgColor: String? = null,
    @SerializedName("currentRatio") val currentRatio: Double? = null,
    @SerializedName("oneMonthRatio") val oneMonthRatio: Double? = null,
    @SerializedName("threeMonthRatio") val threeMonthRatio: Double? = null,
)
