/*
 * A Gson model for a wrapper card: its child widget configs, card styling, header texts,
 * call-to-action items and collapse settings. Gson fills the vals by reflection, and every field
 * is nullable, so a missing key stays null. The hand-written equals, hashCode and toString cover
 * all seventeen fields, so a change to any of them makes two instances unequal.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import app.config.WidgetConfig

/**
 * Only widgets and cardConfig can be passed in code. The body fields can be set only through
 * Gson's reflection.
 */
class CommonCardWrapperWidgetData(
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
) {

    @SerializedName("heading")
    val heading: IndTextData? = null

    @SerializedName("title2")
    val secondTitle: IndTextData? = null

    @SerializedName("right_cta")
    val rightCta: Cta? = null

    @SerializedName("icon1")
    val icon: Cta? = null

    @SerializedName("collapsedCta")
    val collapsedCta: Cta? = null

    @SerializedName("expandedCta")
    val expandedCta: Cta? = null

    /**
     * A nullable Int. hashCode maps null to 0, so null and 0 give the same hash, though equals
     * still tells them apart.
     */
    @SerializedName("min_to_show")
    val minItems: Int? = null

    @SerializedName("peekValue")
    val peekValue: Float? = null

    @SerializedName("applyToAll")
    val applyToAll: Boolean? = null

    /**
     * Either "collapsed" or "collapse" in the JSON fills this field, so both payload spellings are
     * accepted.
     */
    @SerializedName(value = "collapsed", alternate = ["collapse"])
    val collapsed: Boolean? = null

    @SerializedName("bgColor")
    val bgColor: String? = null

    @SerializedName("orientation")
    val orientation: String? = null

    @SerializedName("dot_indicator_visible")
    val dotIndicatorVisible: Boolean? = null

    @SerializedName("share")
    val share: Cta? = null

    @SerializedName("heading_cta")
    val headingCta: CtaDetails? = null


    /**
     * Fields are compared with Kotlin ==, which is null-safe. Two nulls are equal, and the lists
     * compare element by element through WidgetConfig equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonCardWrapperWidgetData) return false

        return widgets == other.widgets &&
            heading == other.heading &&
            secondTitle == other.secondTitle &&
            rightCta == other.rightCta &&
            icon == other.icon &&
            collapsedCta == other.collapsedCta &&
            expandedCta == other.expandedCta &&
            minItems == other.minItems &&
            peekValue == other.peekValue &&
            applyToAll == other.applyToAll &&
            collapsed == other.collapsed &&
            cardConfig == other.cardConfig &&
            bgColor == other.bgColor &&
            orientation == other.orientation &&
            dotIndicatorVisible == other.dotIndicatorVisible &&
            share == other.share &&
            headingCta == other.headingCta
    }

    /**
     * Each nullable field goes through Kotlin's null-safe hashCode, which yields 0 for null. For
     * example, if every field is null, result stays 0 at each step (31 * 0 + 0), so the final hash
     * is 0.
     */
    override fun hashCode(): Int {
        var result = widgets.hashCode()
        result = 31 * result + heading.hashCode()
        result = 31 * result + secondTitle.hashCode()
        result = 31 * result + rightCta.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + collapsedCta.hashCode()
        result = 31 * result + expandedCta.hashCode()
        result = 31 * result + (minItems ?: 0)
        result = 31 * result + peekValue.hashCode()
        result = 31 * result + applyToAll.hashCode()
        result = 31 * result + collapsed.hashCode()
        result = 31 * result + cardConfig.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + dotIndicatorVisible.hashCode()
        result = 31 * result + share.hashCode()
        result = 31 * result + headingCta.hashCode()
        return result
    }

    /**
     * The labels here are neither the JSON keys nor the property names (list, title, rightIcCta,
     * collapse). Log searches must use these labels.
     */
    override fun toString(): String {
        return "CommonCardWrapperWidgetData(" +
            "list=$widgets, " +
            "title=$heading, " +
            "title2=$secondTitle, " +
            "rightIcCta=$rightCta, " +
            "icon1=$icon, " +
            "collapsedCta=$collapsedCta, " +
            "expandedCta=$expandedCta, " +
            "minItems=$minItems, " +
            "peekValue=$peekValue, " +
            "applyToAll=$applyToAll, " +
            "collapse=$collapsed, " +
            "cardConfig=$cardConfig, " +
            "bgColor=$bgColor, " +
            "orientation=$orientation, " +
            "dotIndicatorVisible=$dotIndicatorVisible, " +
            "share=$share, " +
            "headingCta=$headingCta)"
    }
}
