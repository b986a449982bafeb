/*
 * Gson-mapped model for one selectable date range of fund performance. It holds a name, a
 * duration, category returns, a returns scale, returns ranges and an info-icon payload. It is a
 * plain class with hand-written equals, hashCode and toString over all seven properties, so
 * instances compare field by field rather than by identity.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import feature.stocks.ui.usminiapp.model.InfoIconData

class FundPerformanceDateRange {

    @SerializedName("selected")
    val selected: Boolean? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("duration")
    val duration: String? = null

    @SerializedName("category_return")
    val categoryReturn: List<FundCategoryReturn>? = null

    @SerializedName("returns_scale")
    val returnsScale: List<ReturnsScale>? = null

    @SerializedName("returns_range")
    val returnsRange: List<ReturnsRange>? = null

    @SerializedName("bottomsheetInfo")
    val bottomsheetInfo: InfoIconData? = null

    /**
     * Two ranges are equal when all seven properties are equal. Null matches only null, and the
     * nested lists compare element by element through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FundPerformanceDateRange) return false

        return (selected == other.selected &&
                name == other.name &&
                duration == other.duration &&
                categoryReturn == other.categoryReturn &&
                returnsScale == other.returnsScale &&
                returnsRange == other.returnsRange &&
                bottomsheetInfo == other.bottomsheetInfo)
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over the same seven properties that equals checks, with
        // each null adding 0. With every field null the result is 0, and equal objects always hash
        // alike.
        var result = selected?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (categoryReturn?.hashCode() ?: 0)
        result = 31 * result + (returnsScale?.hashCode() ?: 0)
        result = 31 * result + (returnsRange?.hashCode() ?: 0)
        result = 31 * result + (bottomsheetInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FundPerformanceDateRange(" +
                "isSelected=$selected, " +
                "name=$name, " +
                "duration=$duration, " +
                "categoryReturn=$categoryReturn, " +
                "returnsScale=$returnsScale, " +
                "returnsRange=$returnsRange, " +
                "bottomsheetInfo=$bottomsheetInfo" +
                ")"
    }

}
