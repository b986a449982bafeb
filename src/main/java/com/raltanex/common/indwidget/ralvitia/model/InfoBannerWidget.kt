/*
 * Widget config for an info banner whose parsed payload is message data; its type values are fixed
 * rather than read from JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class InfoBannerWidget(
    @SerializedName("type")
    val widgetType: String? = null,

    @SerializedName("data")
    val data: MiniAppGFVMessageData? = null
) : WidgetConfig(), ExploreWidgetType{

    /**
     * Both type and typeInt come from the EXPLORE_INFO_BANNER_WIDGET entry, so the parsed
     * widgetType string plays no part in them.
     */
    override val type: String
        get() = WidgetType.EXPLORE_INFO_BANNER_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.EXPLORE_INFO_BANNER_WIDGET.typeInt

    /**
     * Constant view type, the same for every instance.
     */
    override val viewType: String
        get() = "info_banner"

}
