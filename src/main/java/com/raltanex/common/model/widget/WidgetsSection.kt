package com.raltanex.common.model.widget

import com.raltanex.common.model.Cta
import app.config.WidgetConfig
import rg.b_2

/**
 * All fields are nullable, and the optional ones default to null when the key is absent.
 */
data class WidgetsSection(
    @b_2("widgets")
    val widgetList: List<WidgetConfig>?,
    @b_2("sectionId")
    val sectionId: Int?,
    @b_2("paginateData")
    val paginate: Cta? = null,
    @b_2("carousalPages")
    val carousalPages: List<WidgetsResponse>? = null,
    @b_2("shouldAnimate")
    val shouldAnimate: Boolean? = null,
    @b_2("bottomsheet_height")
    val bottomSheetHeight: Float? = null
)
