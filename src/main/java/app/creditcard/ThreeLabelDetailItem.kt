/*
 * A Named list entry with three text labels, a type string and padding, read by Gson from keys of
 * the same names. getName returns the fixed tag threeLabel, whatever the type field holds. type
 * and padding are private, so outside code sees them only through equals, hashCode and toString,
 * where all five parsed fields take part.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

class ThreeLabelDetailItem : Named {
    @SerializedName("type")
    private val type: String? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("title2")
    val title2: IndTextData? = null

    @SerializedName("title3")
    val title3: IndTextData? = null

    @SerializedName("padding")
    private val padding: WidgetConfigSpacingData? = null

    /**
     * The tag is a constant, not taken from JSON, so every instance reports threeLabel.
     */
    override fun getName(): String {
        return "threeLabel"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeLabelDetailItem) return false

        if (type != other.type) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (title3 != other.title3) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * The hash folds the fields in declaration order, with a null field adding 0. Reordering the
     * lines changes the resulting values.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (title3?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is labelled TransactionDetailItemThreeLabels, not the class name.
     */
    override fun toString(): String {
        return "TransactionDetailItemThreeLabels(" +
                "type=$type, " +
                "title1=$title1, " +
                "title2=$title2, " +
                "title3=$title3, " +
                "padding=$padding" +
                ")"
    }
}
