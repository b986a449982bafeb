/*
 * Gson model for a pair of optional text entries, title1 and title2, both read from keys of the
 * same name. Two instances are equal when both entries match, and the hash is built from the same
 * two values, so instances can serve as keys in sets and maps.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

class InfoItem  {

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("title2")
    val title2: IndTextData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoItem) return false

        if (title1 != other.title1) return false
        if (title2 != other.title2) return false

        return true
    }

    /**
     * A missing title adds 0. Two items with both titles null therefore both hash to 31 * 0 + 0 =
     * 0.
     */
    override fun hashCode(): Int {
        var result = title1?.hashCode() ?: 0
        result = 31 * result + (title2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoItem(" +
                "title1=$title1, " +
                "title2=$title2" +
                ")"
    }
}
