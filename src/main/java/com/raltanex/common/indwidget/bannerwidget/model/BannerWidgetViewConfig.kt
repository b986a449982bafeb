/*
 * Wraps mutable banner display data from widget_properties and reports the RIBBON_WIDGET type.
 * Because it does not override isValidConfig, validity comes from WidgetConfig.
 */
package com.raltanex.common.indwidget.bannerwidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class BannerWidgetViewConfig(
    @SerializedName("widget_properties") var widgetData: BannerData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.RIBBON_WIDGET.type
    override val typeInt: Int get() = WidgetType.RIBBON_WIDGET.typeInt
}
