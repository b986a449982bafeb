package com.raltanex.common.investments.model

import rg.b_2
import app.config.WidgetConfig

/**
 * The annotation on widgetList gives the name "widgets", which differs from the property name.
 */
data class StockSection(
    @field:b_2("widgets")
    val widgetList: List<WidgetConfig>?,
    val sectionId: Int?
)
