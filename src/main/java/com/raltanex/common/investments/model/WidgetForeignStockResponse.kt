package com.raltanex.common.investments.model

import app.config.MiniAppWidgetConfig
import rg.b_2

/**
 * Widgets of a US stocks page (portfolio or stock detail): the header section carries the
 * masthead, the content section the stock widgets, the footer the buy/sell bar, the floating
 * section the widgets laid over the page.
 */
data class WidgetForeignStockResponse(
    @b_2("data") val data: Data? = null
) {
    data class Data(
        @b_2("nav_section") val headerSection: Section? = null,
        @b_2("content_section") val contentSection: Section? = null,
        @b_2("footer_section") val footerSection: Section? = null,
        @b_2("floating_section") val floatingSection: Section? = null
    )

    data class Section(
        @b_2("widgets") val widgetList: List<MiniAppWidgetConfig>? = null
    )
}
