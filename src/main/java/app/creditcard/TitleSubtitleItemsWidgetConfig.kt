/*
 * Gson-mapped config that reads its items payload from "widget_properties" and reports the
 * title/subtitle items widget type.
 */
package app.creditcard

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class TitleSubtitleItemsWidgetConfig (
    @SerializedName("widget_properties")
    val widgetData : TitleSubtitleItemsWidgetData? = null
): WidgetConfig(){

    /**
     * These getters have no backing field, so they always return the enum entry's ids.
     */
    override val type: String get() = WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.type

    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}
