/*
 * Gson-mapped series for a line plot: a series label, a line colour string and a list of
 * StockGraph points. Its equals, hashCode and toString are written by hand to compare and print by
 * value.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.StockGraph
import com.raltanex.common.model.IndTextData

/**
 * All three fields are var, so a parsed series can be changed later. Changing a field also changes
 * its hashCode while it sits in a hashed collection.
 */
class PlotPointsData {
    @SerializedName("seriesName")
    var seriesName: IndTextData? = null

    @SerializedName("lineColor")
    var lineColor: String? = null

    @SerializedName("points")
    var points: List<StockGraph>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlotPointsData) return false

        return (seriesName == other.seriesName &&
                lineColor == other.lineColor &&
                points == other.points)
    }

    /**
     * Combines the three fields with multiplier 31, counting null as 0, over the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = seriesName?.hashCode() ?: 0
        result = 31 * result + (lineColor?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlotPointsData(" +
                "seriesName=$seriesName, " +
                "lineColor=$lineColor, " +
                "points=$points" +
                ")"
    }

}
