/*
 * Holds a logo and two titles for one stock entry, read by Gson from logo1, title1 and title2,
 * with value equality and a matching hash over all three.
 */
package widgets4

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

class StockConfig(
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockConfig) return false

        if (logo1 != other.logo1) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false

        return true
    }

    /**
     * Null adds 0, so with only logo1 set the result is 961 times its hash, and with only title2
     * set it is title2's hash unchanged.
     */
    override fun hashCode(): Int {
        var result = logo1?.hashCode() ?: 0
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StockConfig(logo1=$logo1, title1=$title1, title2=$title2)"
    }
}
