/*
 * Describes an FAQ list read from JSON. An outer holder with an optional background color and card
 * config wraps a list of items. Each item carries question and answer text, two titles, an icon,
 * display flags and event data.
 */
package com.raltanex.common.model.indFaqList

import androidx.annotation.Keep
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

@Keep
data class IndFaqViewData(
    val list: List<IndFaqItemViewData>,
    val bgColor: String? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
) {

    /**
     * isExpanded is the only var, so an item's expanded state can be changed in place; it defaults
     * to false, and showDivider defaults to true.
     */
    @Keep
    data class IndFaqItemViewData(
        val question: TextWidgetViewConfig? = null,
        val answer: TextWidgetViewConfig? = null,
        val title1: IndTextData? = null,
        val title2: IndTextData? = null,
        @SerializedName("is_expanded")
        var isExpanded: Boolean = false,
        @SerializedName("show_divider")
        val showDivider: Boolean = true,
        @SerializedName("icon")
        val icon: ImageUrl? = null,
        val eventName: String? = null,
        val eventProps: Map<String, Any>? = null
    )
}
