/*
 * Describes a progress bar card: five optional titles, filled and empty bar colours, a fill value,
 * and CtaDetails attached to the third title, each read by Gson from its key. equals, hashCode and
 * toString all cover the same nine fields in the same order, so a field added to one needs adding
 * to all three.
 */
package widgets4

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * barFillValue is a nullable Int with no range check here. title3Info is the only key in this
 * class written in camelCase rather than snake_case, so the JSON must spell it exactly that way.
 */
class ProgressBarData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("title5")
    val title5: IndTextData? = null,
    @SerializedName("bar_filled_color")
    val barFilledColor: String? = null,
    @SerializedName("bar_empty_color")
    val barEmptyColor: String? = null,
    @SerializedName("bar_fill_value")
    val barFillValue: Int? = null,
    @SerializedName("title3Info")
    val title3Info: CtaDetails? = null

) {
    /**
     * A null field and a non-null field differ while two nulls match, because != on nullable
     * values checks for null before calling equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarData) return false

        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (title3 != other.title3) return false
        if (title4 != other.title4) return false
        if (title5 != other.title5) return false
        if (barFilledColor != other.barFilledColor) return false
        if (barEmptyColor != other.barEmptyColor) return false
        if (barFillValue != other.barFillValue) return false
        if (title3Info != other.title3Info) return false

        return true
    }

    /**
     * Fields fold as 31 times the running result plus their hash, with 0 for null; with only
     * barFillValue set to 50, the result is 31 * 50 = 1550, because title3Info follows it in the
     * fold.
     */
    override fun hashCode(): Int {
        var result = title1?.hashCode() ?: 0
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (title3?.hashCode() ?: 0)
        result = 31 * result + (title4?.hashCode() ?: 0)
        result = 31 * result + (title5?.hashCode() ?: 0)
        result = 31 * result + (barFilledColor?.hashCode() ?: 0)
        result = 31 * result + (barEmptyColor?.hashCode() ?: 0)
        result = 31 * result + (barFillValue?.hashCode() ?: 0)
        result = 31 * result + (title3Info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgressBarData(title1=$title1, title2=$title2, title3=$title3, title4=$title4, " +
                "title5=$title5, barFilledColor=$barFilledColor, barEmptyColor=$barEmptyColor, " +
                "barFillValue=$barFillValue, title3Info=$title3Info)"
    }


}
