package com.raltanex.common.investments.model

import app.config.MiniAppWidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * Widgets of a US stocks page (portfolio or stock detail): the header section carries the
 * masthead, the content section the stock widgets, the footer the buy/sell bar, the floating
 * section the widgets laid over the page.
 */
data class WidgetForeignStockResponse(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("nav_section") val headerSection: Section? = null,
        @SerializedName("content_section") val contentSection: Section? = null,
        @SerializedName("footer_section") val footerSection: Section? = null,
        @SerializedName("floating_section") val floatingSection: Section? = null
    )

    data class Section(
        @SerializedName("widgets") val widgetList: List<MiniAppWidgetConfig>? = null
    )
}
