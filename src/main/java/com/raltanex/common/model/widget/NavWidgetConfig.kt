/*
 * Navigation widget model whose type values come from WidgetType.NAV_WIDGET, not from the JSON.
 */
package com.raltanex.common.model.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class NavWidgetConfig(
    @SerializedName("widget_properties")
    val navWidgetData: NavWidgetData? = null
) : WidgetConfig() {
    /**
     * Computed getters have no backing field, so Gson ignores them.
     */
    override val type: String
        get() = WidgetType.NAV_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.NAV_WIDGET.typeInt
}
