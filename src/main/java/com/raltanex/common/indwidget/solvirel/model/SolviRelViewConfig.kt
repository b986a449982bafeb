/*
 * Holds ribbon data read from "widget_properties" and reports the RIBBON_WIDGET type string and
 * integer, which SolviRelView's render cast depends on.
 */
package com.raltanex.common.indwidget.solvirel.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

class SolviRelViewConfig(
    @SerializedName("widget_properties")
    var widgetData: RibbonData? = null
): WidgetConfig() {
    override val type: String
        get() = WidgetType.RIBBON_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.RIBBON_WIDGET.typeInt
}
