/*
 * Gson-mapped config that reads its payload from "widget_properties" and reports the
 * title/subtitle background widget type ids.
 */
package app.creditcard

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class TitleSubtitleBackgroundWidgetConfig (
    @SerializedName("widget_properties")
    val widgetData : TitleSubtitleBackgroundWidgetData? = null
    ) : WidgetConfig(){

    override val type: String get() = WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.type

    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.typeInt

    /**
     * Valid only when the payload parsed to a non-null object.
     */
    override fun isValidConfig() = widgetData != null
}
