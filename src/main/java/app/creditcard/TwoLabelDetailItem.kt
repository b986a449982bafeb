/*
 * A Named list entry with two text labels, a subtitle, a type string and padding, read by Gson
 * from keys of the same names. getName returns the fixed tag twoLabel, independent of the parsed
 * type field. Here padding is public while type stays private. equals, hashCode and toString cover
 * all five parsed fields.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

class TwoLabelDetailItem : Named {
    @SerializedName("type")
    private val type: String? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("title2")
    val title2: IndTextData? = null

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null

    @SerializedName("padding")
    val padding: WidgetConfigSpacingData? = null

    /**
     * Constant tag. A JSON type value that differs from twoLabel does not change what this
     * returns.
     */
    override fun getName(): String {
        return "twoLabel"
    }

    /**
     * Items match only when every field matches, including the private type. For example, two
     * items with the same titles but types "a" and "b" are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoLabelDetailItem) return false

        if (type != other.type) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (subtitle != other.subtitle) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and nulls add 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is labelled TransactionDetailItemTwoLabels, not the class name.
     */
    override fun toString(): String {
        return "TransactionDetailItemTwoLabels(" +
                "type=$type, " +
                "title1=$title1, " +
                "title2=$title2, " +
                "subtitle=$subtitle, " +
                "padding=$padding" +
                ")"
    }
}
