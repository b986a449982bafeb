/*
 * Describes a banner widget with optional data plus an event name and properties sent when the
 * page loads.
 */
package com.raltanex.common.indwidget.bannerwidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class BannerWidgetConfig(
    @SerializedName("widget_properties") val data: BannerWidgetData? = null,
    @SerializedName("page_load_event_name") val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props") val pageInitEventData: Map<Any, Any>? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.BANNER_WIDGET.type
    override val typeInt: Int get() = WidgetType.BANNER_WIDGET.typeInt
    /**
     * Always valid, even when widget_properties or the event fields are absent.
     */
    override fun isValidConfig(): Boolean = true
}
