package com.raltanex.common.model.indFaqList

import androidx.annotation.Keep
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Kept from shrinking and renaming; only list has no default.
 */
@Keep
data class IndFaqViewData(
    val list: List<IndFaqItemViewData>,
    val bgColor: String? = null,
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null
) {

    /**
     * isExpanded is mutable yet part of equals and hashCode, so toggling an item changes its
     * equality.
     */
    @Keep
    data class IndFaqItemViewData(
        val question: TextWidgetViewConfig? = null,
        val answer: TextWidgetViewConfig? = null,
        val title1: IndTextData? = null,
        val title2: IndTextData? = null,
        @b_2("is_expanded")
        var isExpanded: Boolean = false,
        @b_2("show_divider")
        val showDivider: Boolean = true,
        @b_2("icon")
        val icon: ImageUrl? = null,
        val eventName: String? = null,
        val eventProps: Map<String, Any>? = null
    )
}
