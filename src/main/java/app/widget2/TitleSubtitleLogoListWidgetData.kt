/*
 * Holds the JSON properties of a list widget: its entries, a title, a right icon with its action,
 * a collapsed count and an expanded flag.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * isExpanded is the only var, so the expanded state can be flipped in place. Every other field
 * changes only through copy().
 */
data class TitleSubtitleLogoListWidgetData(
    @SerializedName("collapsed_count")
    val collapsedCount: Int? = null,

    @SerializedName("is_expanded")
    var isExpanded: Boolean? = null,


    @SerializedName("right_icon")
    val rightIcon: ImageUrl? = null,

    @SerializedName("list")
    val list: List<TimelineListData>? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("scrollToWidgetOnStateChange")
    val scrollToWidgetOnStateChange: Boolean? = null,

    @SerializedName("right_icon_cta")
    val rightIconCta: Cta? = null
)
