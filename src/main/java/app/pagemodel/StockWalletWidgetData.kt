/*
 * Gson model for a stock wallet widget's colours, texts, icon and actions, with every field
 * nullable. Equality and hashing cover all seven fields, the private radius included.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

class StockWalletWidgetData {

    @SerializedName(
        value = "bgColor",
    )
    val bgColor: String? = null

    @SerializedName(
        value = "radius",
    )
    /**
     * Private, so it can't be read outside this class, but it still takes part in equals, hashCode
     * and toString.
     */
    private val radius: Number? = null

    @SerializedName(
        value = "title",
    )
    val title: IndTextData? = null

    @SerializedName(
        value = "subTitle",
    )
    val subTitle: IndTextData? = null

    /**
     * Gson also accepts the key logo1 for this field, and when both keys appear the one read last
     * wins.
     */
    @SerializedName(
        value = "leftIcon",
        alternate = ["logo1"]
    )
    val leftIcon: ImageUrl? = null

    @SerializedName(
        value = "cardCta",
    )
    val cardCta: Cta? = null

    @SerializedName(
        value = "buttons",
    )
    val buttons: CtaDetails? = null

    /**
     * Two nulls compare equal here, so instances parsed from the same JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockWalletWidgetData) return false

        if (bgColor != other.bgColor) return false
        if (radius != other.radius) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (leftIcon != other.leftIcon) return false
        if (cardCta != other.cardCta) return false
        if (buttons != other.buttons) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so missing fields hash safely
        // and are mixed in with the usual factor of 31.
        var result = bgColor.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + leftIcon.hashCode()
        result = 31 * result + cardCta.hashCode()
        result = 31 * result + buttons.hashCode()
        return result
    }

    override fun toString(): String {
        // The log text uses its own label and the short keys leftIc and cta, which differ from the
        // field names.
        return "IndStockWalletWidgetConfigData(bgColor=$bgColor, " +
                "radius=$radius, title=$title, subTitle=$subTitle, " +
                "leftIc=$leftIcon, cta=$cardCta, buttons=$buttons)"
    }
}
