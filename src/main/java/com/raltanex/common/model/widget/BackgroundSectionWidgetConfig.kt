/*
 * Wraps background settings read from the "widget_properties" key as a WidgetConfig that reports
 * itself as BACKGROUND_WIDGET in both string and integer form.
 */
package com.raltanex.common.model.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class BackgroundSectionWidgetConfig(
    @SerializedName("widget_properties") val bgColorData: BackgroundColorData? = null
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.BACKGROUND_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.BACKGROUND_WIDGET.typeInt
}
