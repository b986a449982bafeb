/*
 * Gson-mapped trend figure holding a summary and its colour, a percentage, and a trend image URL
 * and colour, all as nullable strings.
 */
package dashboard.masthead

import com.google.gson.annotations.SerializedName

data class TrendUpdate(
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("summaryColor")
    val summaryColor: String? = null,
    @SerializedName("percentage")
    val percentage: String? = null,
    @SerializedName("trendImageUrl")
    val trendImageUrl: String? = null,
    @SerializedName("trendColor")
    val trendColor: String? = null
)
