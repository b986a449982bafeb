/*
 * Gson-mapped model of one widget section: its widget configs, section id, optional paging action,
 * carousel pages of nested widget responses, an animation flag and a bottom-sheet height, all
 * nullable.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.Cta
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class WidgetsSection(
    @SerializedName("widgets")
    val widgetList: List<WidgetConfig>?,
    @SerializedName("sectionId")
    val sectionId: Int?,
    @SerializedName("paginateData")
    val paginate: Cta? = null,
    @SerializedName("carousalPages")
    val carousalPages: List<WidgetsResponse>? = null,
    @SerializedName("shouldAnimate")
    val shouldAnimate: Boolean? = null,
    @SerializedName("bottomsheet_height")
    val bottomSheetHeight: Float? = null
)
