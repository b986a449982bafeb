package app.graphs

import com.google.gson.annotations.SerializedName

/**
 * A table of the fund analysis cards: its column captions and its rows, and whether the table is
 * drawn as a graph, with the width ratios the graph columns take. Every field is optional.
 */
data class GraphConfig(
    @SerializedName("captions")
    val captions: List<CaptionData>? = null,
    @SerializedName("rows")
    val rows: List<HoldingsItem>? = null,
    @SerializedName("showGraph")
    val showGraph: Boolean? = null,
    @SerializedName("relativeWidthRatio")
    val relativeWidthRatio: Double? = null,
    @SerializedName("fixedWidthRatio")
    val fixedWidthRatio: Double? = null
)
