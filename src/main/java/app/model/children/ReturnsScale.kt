/*
 * Gson-mapped segment of a returns scale: a range colour string placed at an integer x-axis
 * position.
 */
package app.model.children

import com.google.gson.annotations.SerializedName

class ReturnsScale {
    @SerializedName("range_color")
    val rangeColor: String? = null

    /**
     * xAxisPosition is a nullable Int and stays null when the key is absent.
     */
    @SerializedName("xAxisPosition")
    val xAxisPosition: Int? = null

    /**
     * Value equality over both fields. hashCode combines the same two fields, so equal scales hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReturnsScale) return false

        return (rangeColor == other.rangeColor &&
                xAxisPosition == other.xAxisPosition)
    }

    override fun hashCode(): Int {
        var result = rangeColor?.hashCode() ?: 0
        result = 31 * result + (xAxisPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReturnsScale(" +
                "rangeColor=$rangeColor, " +
                "xAxisPosition=$xAxisPosition" +
                ")"
    }

}
