/*
 * Gson-mapped entry holding display texts and colors, plus the xAxisPosition, heightRank, lineType
 * and lineColor values that go with them.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * All fields are nullable with null defaults. The Int fields carry no range here, so each consumer
 * must check them for null and bounds itself.
 */
data class FundCategoryReturn(
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("xAxisPosition") val xAxisPosition: Int? = null,
    @SerializedName("heightRank") val heightRank: Int? = null,
    @SerializedName("lineType") val lineType: String? = null,
    @SerializedName("lineColor") val lineColor: String? = null
)
