/*
 * Gson-mapped labelled marker on a returns axis, with a name, a text colour string and an integer
 * x-axis position.
 */
package app.model.children

import com.google.gson.annotations.SerializedName

class ReturnsRange {
    @SerializedName("name")
    val name: String? = null

    /**
     * When reading, Gson fills this field from either textColor or color. If both keys appear, the
     * one processed last wins.
     */
    @SerializedName("textColor", alternate = ["color"])
    val textColor: String? = null

    @SerializedName("xAxisPosition")
    val xAxisPosition: Int? = null

    /**
     * Equal when name, colour and position all match, with null matching only null. hashCode
     * combines the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReturnsRange) return false

        return (name == other.name &&
                textColor == other.textColor &&
                xAxisPosition == other.xAxisPosition)
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (xAxisPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReturnsRange(" +
                "name=$name, " +
                "textColor=$textColor, " +
                "xAxisPosition=$xAxisPosition" +
                ")"
    }

}
