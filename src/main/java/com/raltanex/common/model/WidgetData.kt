/*
 * Pairs a widget template name with its widget_properties payload, both nullable for Gson mapping.
 */
package com.raltanex.common.model

import app.config.e_2
import com.google.gson.annotations.SerializedName

public data class WidgetData(
    @SerializedName("widgetTemplateName") val widgetTemplateName: String? = null,
    @SerializedName("widget_properties") val widgetProperties: e_2? = null
)
