/*
 * Config for the title-subtitle widget; isValidConfig accepts any non-null `widget_properties`
 * object, so one with every field empty still passes.
 */
package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class TitleSubtitleWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: TitleSubtitleWidgetData?

) : WidgetConfig() {
    override val type: String get() = WidgetType.TITLE_SUBTITLE_WIDGET.type

    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
