/*
 * Pairs a section id with widget configs, which Gson fills from the JSON key "widgets".
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class StockSection(
    @field:SerializedName("widgets")
    val widgetList: List<WidgetConfig>?,
    val sectionId: Int?
)
