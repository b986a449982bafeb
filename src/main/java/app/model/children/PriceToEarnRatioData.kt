/*
 * Gson-mapped title and subtitle text pair. FundPerformanceData uses it for both priceToEarnRatio
 * and statsMessage.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

class PriceToEarnRatioData {
    @SerializedName("title")
    val title: IndTextData? = null

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PriceToEarnRatioData) return false

        return (title == other.title && subtitle == other.subtitle)
    }

    /**
     * With both fields null the hash is 0. Otherwise it is 31 times the title hash plus the
     * subtitle hash, over the same fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceToEarnRatioData(" +
                "title=$title, " +
                "subtitle=$subtitle" +
                ")"
    }

}
