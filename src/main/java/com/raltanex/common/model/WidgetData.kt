package com.raltanex.common.model

import app.config.e_2
import rg.b_2

/**
 * Both fields default to null; handle a missing template name before choosing a widget.
 */
public data class WidgetData(
    @b_2("widgetTemplateName") val widgetTemplateName: String? = null,
    @b_2("widget_properties") val widgetProperties: e_2? = null
)
