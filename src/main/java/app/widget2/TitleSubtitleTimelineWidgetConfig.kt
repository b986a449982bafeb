/*
 * Wraps the timeline widget's list properties and maps it to the TITLE_SUBTITLE_TIMELINE_WIDGET
 * type. It is valid whenever widget_properties parsed.
 */
package app.widget2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class TitleSubtitleTimelineWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: TitleSubtitleLogoListWidgetData? = null
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetData get() = widgetProperties

    /**
     * type and typeInt are getter-only, so they have no backing field. They are computed from the
     * enum on each access and are not serialized.
     */
    override val type: String get() = WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.getTypeInt()

    override fun isValidConfig() = widgetProperties != null

    override fun toString(): String {
        return "TitleSubtitleTimelineWidgetConfig(titleSubtitleLogoListWidgetData=$widgetProperties)"
    }
}
