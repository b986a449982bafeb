/*
 * Footer widget model that reports the footer section type to WidgetConfig consumers.
 */
package com.raltanex.common.model.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class FooterWidgetConfig(
    @SerializedName("widget_properties")
    val footerWidgetData: FooterWidgetData? = null
) : WidgetConfig() {
    /**
     * These getters have no backing field, so Gson neither reads nor writes them.
     */
    override val type: String
        get() = WidgetType.FOOTER_SECTION_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.FOOTER_SECTION_WIDGET.typeInt
}
