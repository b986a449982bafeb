/*
 * Gson fills videoWidgetResponse from the widget_properties key; type and typeInt both come from
 * the VIDEO_WIDGET entry of WidgetType.
 */
package com.raltanex.common.indwidget.videowidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class VideoWidgetConfig(
    @SerializedName("widget_properties")
    val videoWidgetResponse: VideoWidgetResponse? = null

) : WidgetConfig() {

    override val type: String
        get() = WidgetType.VIDEO_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.VIDEO_WIDGET.typeInt

    /**
     * True whenever widget_properties was parsed, even if the VideoData inside it is null.
     */
    override fun isValidConfig(): Boolean {
        return videoWidgetResponse != null
    }
}
