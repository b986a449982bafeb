/*
 * Holds one record parsed by Gson; @SerializedName maps the capitalized JSON keys, while id and
 * recommended use their own property names as keys.
 */
package feature.pms.model

import com.google.gson.annotations.SerializedName

data class Data(
    val id: Int,
    @SerializedName("InceptionDate")
    val inceptionDate: String,
    @SerializedName("Insights")
    val insights: List<String>,
    @SerializedName("MinimumInvestment")
    val minimumInvestment: Double,
    @SerializedName("ProjectedReturns")
    val projectedReturns: ProjectedReturns,
    val recommended: String,
    @SerializedName("SchemeName")
    val schemeName: String
) {
    /**
     * Read from the nested ProjectedReturns object, whose bearish and bullish keys match these
     * names.
     */
    data class ProjectedReturns(
        val bearish: Double,
        val bullish: Double
    )
}
