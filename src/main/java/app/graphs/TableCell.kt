package app.graphs

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.NavlinkData

/**
 * One cell of a GraphConfig table row: text (plain, styled or as top/bottom lines), an optional
 * progress value, or, for type "graph", the values of a small graph with its two colours.
 * rowTitle is set by the screen to the title of the row the cell sits in.
 */
data class TableCell(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("textStyle")
    val textStyle: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("textData")
    val textData: IndTextData? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("labelData")
    val labelData: IndTextData? = null,
    @SerializedName("topText")
    val topText: IndTextData? = null,
    @SerializedName("bottomText")
    val bottomText: IndTextData? = null,
    @SerializedName("fallbackText")
    val fallbackText: String? = null,
    @SerializedName("fallbackColor")
    val fallbackColor: String? = null,
    @SerializedName("progress")
    val progress: Double? = null,
    @SerializedName("progressValue")
    val progressValue: Double? = null,
    @SerializedName("graphValues")
    val graphValues: List<Double>? = null,
    @SerializedName("primaryColor")
    val primaryColor: String? = null,
    @SerializedName("secondaryColor")
    val secondaryColor: String? = null,
    @SerializedName("navlink")
    val navlink: NavlinkData? = null,
    var rowTitle: String? = null
)
